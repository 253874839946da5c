package app.orderdetails.ui

import io.reactivex.functions.Consumer

/**
 * Adapts a typed lambda so it can be used as a Consumer of Any.
 */
class FunctionConsumer<in T : Any>(private val block: (T) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        block(t as T) // values reaching this consumer are expected to be of type T
    }
}
