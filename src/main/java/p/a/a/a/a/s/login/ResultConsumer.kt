/*
 * Adapts a Kotlin (T) -> Unit lambda into an RxJava Consumer, for example as a subscribe callback.
 */
package p.a.a.a.a.s.login

import io.reactivex.functions.Consumer

class ResultConsumer<T>(val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) = function.invoke(t)
}
