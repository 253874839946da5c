/*
 * Adapts a Kotlin lambda to an RxJava Consumer, invoking it for each item.
 */
package app.home

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(it: T) = function(it)

}
