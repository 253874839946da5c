/*
 * Lets a Kotlin lambda act as an RxJava Consumer.
 */
package app.basket.presenter

import io.reactivex.functions.Consumer

internal class LambdaConsumer<T>(val action: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        action(value)
    }
}
