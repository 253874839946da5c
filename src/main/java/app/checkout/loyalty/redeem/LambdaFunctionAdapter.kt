/*
 * Lets a Kotlin function act as an RxJava Function, for example in map.
 */
package app.checkout.loyalty.redeem

import io.reactivex.functions.Function

class LambdaFunctionAdapter<T: Any, R: Any>(private val function: (T) -> R) : Function<T, R> {

    override fun apply(loyaltyDto: T): R = function(loyaltyDto)
}
