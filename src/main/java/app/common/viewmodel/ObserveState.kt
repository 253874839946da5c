package app.common.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes state for owner's lifecycle. block registers the properties to watch; each one's
 * callback runs with the first state and afterwards only when that property changes.
 */
internal fun <Data : Any> observeState(owner: LifecycleOwner, state: LiveData<Data>, block: ObservableValue<Data>.() -> Unit) {
    val observable = ObservableValue<Data>().apply(block)
    state.observe(owner, ObserverAdapter(DiffFunction(observable)))
}
