/*
 * Adapts a Kotlin function into RxJava's Function, used by SsoLoginRepository.oAuth's map step.
 */
package p.a.a.a.a.s.login.network

import io.reactivex.functions.Function

class DtoFunctionAdapter<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {

    override fun apply(dto: T) = function(dto)
}
