/*
 * Adapts a Kotlin lambda to RxJava's Function interface by plain delegation.
 */
package app.address.delivery.data.datasource.network

import io.reactivex.functions.Function

class FunctionWrapper<T, R>(
    val function: (T) -> R
): Function<T, R> {

    override fun apply(t: T): R = function(t)
}
