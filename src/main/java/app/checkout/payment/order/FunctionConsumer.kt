/*
 * Adapts a Kotlin function to an RxJava Consumer and discards whatever the function returns.
 */
package app.checkout.payment.order

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Any) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
