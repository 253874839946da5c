/*
 * Wraps a Kotlin lambda as an RxJava Function, forwarding each apply call.
 */
package app.checkout.wallet

import io.reactivex.functions.Function

internal class LambdaFunctionAdapter<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T & Any): R {
        return function(t)
    }
}
