/*
 * DataResult carrying the exception that ended a load, for the caller to report.
 */
package app.mars.core.result

class ErrorResult(val error: Exception) : DataResult<Nothing>()
