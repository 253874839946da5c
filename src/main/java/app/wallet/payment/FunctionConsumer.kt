/*
 * Adapts a one-argument Kotlin lambda into an RxJava Consumer that passes each accepted value on.
 */
package app.wallet.payment

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
