/*
 * Adapts a Kotlin function into an RxJava Consumer that calls it with each value.
 */
package app.loyalty.ui

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
