package app.address.clickandcollect.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Consumer that logs any errors to Timber */
object ErrorLoggingConsumer : Consumer<Throwable> {
    /**
     * Errors are only logged at debug level and not rethrown.
     */
    override fun accept(t: Throwable) {
        Timber.d(t)
    }
}
