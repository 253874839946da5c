package app.loyalty.ui

import t0.b.f0.f

/**
 * Passes each value to function unchanged, so a method reference can act as f.
 */
class FunctionConsumer<T>(private val function: (T) -> Unit) : f<T> {
    override fun accept(value: T) {
        function(value)
    }
}
