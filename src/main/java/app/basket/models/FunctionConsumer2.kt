/*
 * Adapts a Kotlin function into an RxJava Consumer and discards the function's return value.
 */
package app.basket.models

import io.reactivex.functions.Consumer

class FunctionConsumer2(private val function: (Any?) -> Any?) : Consumer<Any?> {
  override fun accept(t: Any?) {
    function(t)
  }
}
