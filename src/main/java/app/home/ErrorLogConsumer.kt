/*
 * Logs each throwable at debug level and otherwise ignores it.
 */
package app.home

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
