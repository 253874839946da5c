/*
 * Wraps a Kotlin lambda as an RxJava Consumer that simply invokes it.
 */
package app.settings.view

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit): Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }

}
