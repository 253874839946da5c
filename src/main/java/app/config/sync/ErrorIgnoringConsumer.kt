package app.config.sync

object ErrorIgnoringConsumer : t0.b.f0.f<Any> {
    /**
     * Only casts the argument; the error is otherwise discarded without logging.
     */
    override fun accept(error: Any) {
        error as Throwable
    }
}
