/*
 * Adapts a Kotlin function to RxJava's Consumer, forwarding each accepted item to the function.
 */
package app.basket.models

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
	@Throws(Exception::class)
	override fun accept(t: T) {
		function.invoke(t)
	}
}
