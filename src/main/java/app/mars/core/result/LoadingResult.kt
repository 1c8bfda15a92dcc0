/*
 * Singleton DataResult marking a load still in progress, with no data.
 */
package app.mars.core.result

object LoadingResult : DataResult<Nothing>()
