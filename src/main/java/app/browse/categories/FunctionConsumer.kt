/*
 * Adapts a Kotlin function to an RxJava Consumer, so lambdas can be passed as subscribe callbacks.
 */
package app.browse.categories

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: Function1<T, Unit>) : Consumer<T> {

    override fun accept(item: T) {
        function.invoke(item)
    }


}
