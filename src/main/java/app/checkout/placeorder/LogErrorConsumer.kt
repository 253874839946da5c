/*
 * An RxJava error Consumer that logs each Throwable through Timber at error level.
 */
package app.checkout.placeorder

import io.reactivex.functions.Consumer
import timber.log.Timber

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
