/*
 * Logs favorite-update stream errors at error level through Timber.
 */
package app.basket.models

import timber.log.Timber

internal object FavoriteUpdateErrorLogger : (Throwable) -> Unit by {
    Timber.e(it)
}
