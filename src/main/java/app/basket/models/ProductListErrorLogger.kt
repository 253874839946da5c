/*
 * Logs product-list status update errors at error level through Timber.
 */
package app.basket.models

import timber.log.Timber

internal object ProductListErrorLogger : (Throwable) -> Unit by {
    Timber.e(it)
}
