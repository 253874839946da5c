package app.delivery.location.remote

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an Rx function.
 */
class RxFunctionAdapter<T : Any, R : Any>(
    @JvmField val function: (T) -> R
) : Function<T, R> {

    /**
     * Any exception thrown by function reaches the Rx caller unchanged.
     */
    override fun apply(t: T): R {
        return function(t)
    }
}
