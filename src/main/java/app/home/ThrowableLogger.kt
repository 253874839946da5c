/*
 * Logs each received value, cast to Throwable, through Timber debug.
 */
package app.home

import io.reactivex.functions.Consumer
import timber.log.Timber

object ThrowableLogger : Consumer<Any> {

    override fun accept(`object`: Any) {
        Timber.d(`object` as Throwable)
    }
}
