/*
 * Logs any throwable at debug level; serves as an onError handler.
 */
package app.booking.slots.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.d(t)
    }

}
