/*
 * Adapts a Kotlin lambda to an RxJava Consumer, forwarding each value unchanged, nulls included.
 */
package app.address.delivery.reauth

import io.reactivex.functions.Consumer

class CallbackConsumer(val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any?) {
        function(t)
    }
}
