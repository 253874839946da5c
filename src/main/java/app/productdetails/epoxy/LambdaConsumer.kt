/*
 * Runs the wrapped function on each received value and ignores its result.
 */
package app.productdetails.epoxy

import io.reactivex.functions.Consumer

class LambdaConsumer(private val fn: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        fn(t)
    }
}
