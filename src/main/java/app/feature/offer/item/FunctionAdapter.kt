/*
 * Adapts a Kotlin lambda to the RxJava Function interface.
 */
package app.feature.offer.item

import io.reactivex.functions.Function

class FunctionAdapter<T : Any, R>(private val function: (T) -> R): Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
