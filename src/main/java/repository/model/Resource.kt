/*
 * Wraps the outcome of a load in the matching DataResult, chosen once at construction.
 */
package repository.model

import app.mars.core.result.DataResult
import app.mars.core.result.EmptyResult
import app.mars.core.result.ErrorResult
import app.mars.core.result.LoadingResult
import app.mars.core.result.SuccessResult

/**
 * Resource() is loading; an error wins over data, and isEmpty over data.
 */
class Resource<T>(data: T? = null, isEmpty: Boolean = false, error: Exception? = null) {
    /**
     * Example: Resource(list, error = e) gives ErrorResult, Resource(list, isEmpty = true) gives
     * EmptyResult, and Resource(null) gives LoadingResult.
     */
    val data: DataResult<T> = when {
        error != null -> ErrorResult(error)
        isEmpty -> EmptyResult
        data != null -> SuccessResult(data)
        else -> LoadingResult
    }
}
