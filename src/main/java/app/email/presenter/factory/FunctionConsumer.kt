/*
 * Adapts a Kotlin function into an RxJava Consumer for subscribe callbacks.
 */
package app.email.presenter.factory

import io.reactivex.functions.Consumer

class FunctionConsumer<T> (private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
