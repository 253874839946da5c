/*
 * Adapts a Kotlin function to an RxJava Consumer, calling it once for each value.
 */
package app.checkout.basket.removal

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
