package app.features.sync.handlers

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to the consumer interface, passing each value on.
class CallbackConsumer(private val callback: (Any) -> Unit) : Consumer<Any> {
  /**
   * Any exception the callback throws propagates to the caller of accept.
   */
  override fun accept(t: Any) {
    callback.invoke(t)
  }
}
