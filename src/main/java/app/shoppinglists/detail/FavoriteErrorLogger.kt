/*
 * Logs a throwable from favorite-update observation and does nothing else.
 */
package app.shoppinglists.detail

import timber.log.Timber

object FavoriteErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = Timber.e(t)
}
