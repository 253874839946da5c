/*
 * Adapts a Kotlin lambda to an RxJava Function, passing values through untyped.
 */
package app.basket.presenter

import io.reactivex.functions.Function

class FunctionAdapter(
    private val action: (Any?) -> Any?
) : Function<Any?, Any?> {
    override fun apply(param: Any?): Any? {
        return action(param)
    }
}
