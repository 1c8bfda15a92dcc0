/*
 * Singleton DataResult for a load that finished with nothing to show.
 */
package app.mars.core.result

object EmptyResult : DataResult<Nothing>()
