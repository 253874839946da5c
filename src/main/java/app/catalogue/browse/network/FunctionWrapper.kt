/*
 * Adapts a Kotlin lambda to RxJava's Function so it can be handed to map, forwarding each non-null
 * value.
 */
package app.catalogue.browse.network

import io.reactivex.functions.Function

internal class FunctionWrapper<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T & Any) =
        function.invoke(t)
}
