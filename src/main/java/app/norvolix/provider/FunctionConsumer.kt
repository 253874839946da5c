package app.norvolix.provider

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx consumer
class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Null values are passed through unchanged to the wrapped function.
     */
    override fun accept(t: Any?) {
        function(t)
    }
}
