/*
 * Logs each received value, cast to Throwable, through Timber debug.
 */
package app.home

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLoggingConsumer : Consumer<Any> {

    override fun accept(it: Any) {
        Timber.d(it as Throwable)
    }
}
