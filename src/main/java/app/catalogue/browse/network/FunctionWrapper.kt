package app.catalogue.browse.network

import t0.b.f0.n

/**
 * Adapts a Kotlin function to n by handing each apply call to it unchanged.
 */
internal class FunctionWrapper<T, R>(private val function: (T) -> R) : n<T, R> {
    override fun apply(t: T) =
        function.invoke(t)
}
