package app.delivery.location.remote

import t0.b.f0.n

/**
 * Adapts a Kotlin function to an Rx function.
 */
class RxFunctionAdapter<T : Any, R : Any>(
    @JvmField val function: (T) -> R
) : n<T, R> {

    /**
     * Any exception thrown by function reaches the Rx caller unchanged.
     */
    override fun apply(t: T): R {
        return function(t)
    }
}
