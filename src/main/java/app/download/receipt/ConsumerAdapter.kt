/*
 * Adapts a Kotlin (T) -> Unit lambda to an RxJava Consumer, forwarding each accepted value.
 */
package app.download.receipt

import io.reactivex.functions.Consumer

class ConsumerAdapter<T> constructor(private val consumer: (T) -> Unit): Consumer<T> {
    override fun accept(t: T) = consumer.invoke(t)
}
