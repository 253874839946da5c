/*
 * Logs failed-payment loading errors at error level through Timber.
 */
package app.basket.models

import timber.log.Timber

internal object FailedPaymentsErrorLogger : (Throwable) -> Unit by {
    Timber.e(it)
}
