package app.checkout.loyalty.redeem

import io.reactivex.functions.Consumer

/**
 * Helper class to bridge Kotlin function to [Consumer].
 *
 */
class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    /**
     * Any exception the function throws propagates to the Rx caller.
     */
    override fun accept(t: T) = function(t)
}
