/*
 * Adapts a Kotlin function to an RxJava Consumer by passing each value straight to it.
 */
package app.search.results

import io.reactivex.functions.Consumer

class LambdaConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
