/*
 * DataResult wrapping loaded data; because T is covariant, a SuccessResult of Int passes as a
 * DataResult of Number.
 */
package app.mars.core.result

class SuccessResult<out T>(val data: T) : DataResult<T>()
