package app.mars.core.result

/**
 * What a Resource holds: loading, success with the data, empty, or an error.
 */
sealed class DataResult<out T>
