/*
 * Error callback for cache reads and writes; the failure is cast and discarded.
 */
package app.config.sync

object ErrorIgnoringConsumer : io.reactivex.functions.Consumer<Any> {
    override fun accept(error: Any) {
        error as Throwable
    }
}
