package app.common.viewmodel

/**
 * value is null until DiffFunction first stores one.
 */
internal class ObservableValue<Data: Any>() {
    var value: Data? = null
    val observers = mutableListOf<Observer<Data, Any?>>()

    data class Observer<Data: Any, Prop>(
        val selector: (Data) -> Prop,
        val onChange: (Prop) -> Unit
    )
}
