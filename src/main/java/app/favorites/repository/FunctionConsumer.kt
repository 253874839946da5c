/*
 * Adapts a Kotlin lambda to RxJava's Consumer, passing each value through unchanged.
 */
package app.favorites.repository

import io.reactivex.functions.Consumer

class FunctionConsumer(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }

}
