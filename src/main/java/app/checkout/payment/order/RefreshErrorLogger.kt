/*
 * Logs a failed payment-method refresh; the cast throws if the error is not a Throwable.
 */
package app.checkout.payment.order

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object RefreshErrorLogger : Consumer<Any?> {

    override fun accept(error: Any?) {
        Timber.e(error as Throwable, "An error occurred while refreshing payment methods")
    }
}
