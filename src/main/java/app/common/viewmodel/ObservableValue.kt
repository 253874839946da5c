package app.common.viewmodel

/**
 * value is null until DiffFunction first stores one.
 */
internal class ObservableValue<Data: Any>() {
    var value: Data? = null
    val observers = mutableListOf<Observer<Data, Any?>>()

    /**
     * Registers onChange for the property that selector reads; see DiffFunction for when it runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Prop> observe(selector: (Data) -> Prop, onChange: (Prop) -> Unit) {
        observers.add(Observer(selector, onChange as (Any?) -> Unit))
    }

    data class Observer<Data: Any, Prop>(
        val selector: (Data) -> Prop,
        val onChange: (Prop) -> Unit
    )
}
