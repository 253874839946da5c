/*
 * Adapts a Kotlin function into an RxJava Consumer by calling it for each value.
 */
package app.checkout.placeorder

import io.reactivex.functions.Consumer

class FunctionConsumer<T : Any>(private val function: (t: T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
