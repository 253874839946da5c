package app.shopping.api

import t0.b.f0.n

// Exposes a Kotlin function through the reactive library's function interface.
internal class FunctionAdapter(val function: (Any?) -> Any?) : n<Any?, Any?> {
    /**
     * Hands the item unchanged to the wrapped function and returns its result. Null is passed on
     * as is.
     */
    override fun apply(item: Any?): Any? = function(item)
}
