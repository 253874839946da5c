package app.feature.offer.item

import t0.b.f0.n

/**
 * Lets a plain Kotlin lambda stand in as an n; apply just calls it.
 */
class FunctionAdapter<T, R>(private val function: (T) -> R): n<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
