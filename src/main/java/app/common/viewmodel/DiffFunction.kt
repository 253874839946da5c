/*
 * Applies a new value to an ObservableValue, calling each observer whose selected property differs
 * from the one read from the stored value.
 */
package app.common.viewmodel

internal class DiffFunction<Data: Any>(
    private val receiver: ObservableValue<Data>
) : Function1<Data, Unit> {
    override fun invoke(p1: Data) {
        receiver.observers.forEach {observer ->
            val old = receiver.value?.let(observer.selector)
            val new = observer.selector(p1)

            // When no value is stored yet, every observer is notified.
            if (receiver.value != null && old == new)
                return@forEach

            observer.onChange(new)
        }

        receiver.value = p1
    }
}
