/*
 * Adapts a Kotlin function to an RxJava Consumer and passes each received value straight to it.
 */
package app.orderchanges.ui

import io.reactivex.functions.Consumer

class FunctionInvokerConsumer(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = function.invoke(t)
}
