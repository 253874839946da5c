/*
 * Logs a throwable from list-status observation and does nothing else.
 */
package app.shoppinglists.detail

import timber.log.Timber

object ListStatusErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = Timber.e(t)
}
