/*
 * Adapts a Kotlin (T) -> R lambda into RxJava's Function so it can serve as a Single.map step.
 */
package p.a.a.a.a.s.login

import io.reactivex.functions.Function

class FunctionMapper<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {

    override fun apply(param: T): R = function(param)
}
