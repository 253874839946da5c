/*
 * Wraps a Kotlin function as an RxJava Consumer that forwards each item to it.
 */
package app.auth.login

import io.reactivex.functions.Consumer

class FunctionConsumer<T: Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
