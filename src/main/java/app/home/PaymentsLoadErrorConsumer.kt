/*
 * Logs failed-payment load errors at error level with a fixed message.
 */
package app.home

import io.reactivex.functions.Consumer
import timber.log.Timber

object PaymentsLoadErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it, "An error occurred while loading failed payments")
    }
}
