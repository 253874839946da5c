package app.shopping.api

import io.reactivex.functions.Function

// Exposes a Kotlin function through the reactive library's function interface.
internal class FunctionAdapter(val function: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * Hands the item unchanged to the wrapped function and returns its result. Null is passed on
     * as is.
     */
    override fun apply(item: Any?): Any? = function(item)
}
