package com.renmero.mobile.android.core.util.archcomponents

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

@StabilityInferred(parameters = 0)
class StateDiffer<S> {

    private var lastState: S? = null
    val observers = mutableListOf<Observer<S, Any?>>()

    /**
     * Add observer for the single property on your state object
     * @param selector is used to extract exactly the property you want to observe
     * @param onChange is only called if the property extracted by [selector] changes
     */
    fun addObserver(selector: S?.() -> Any?, onChange: Any?.() -> Unit) {
        observers.add(Observer(selector, onChange))
    }

    // Notifies every observer whose selected property differs from the one of the previous state
    private fun diff(newState: S) {
        val oldState: S? = lastState
        observers.forEach { (selector, onChange) ->
            val oldProperty = oldState?.let(selector)
            val newProperty = newState.selector()
            // With no previous state, every observer fires once with its current property, even
            // when nothing differs yet.
            if (oldState == null || newProperty != oldProperty) {
                newProperty.onChange()
            }
        }
        lastState = newState
    }

    data class Observer<S, T>(val selector: S?.() -> T, val onChange: T.() -> Unit)

    companion object {

        fun <S> with(owner: LifecycleOwner, stateLiveData: MutableLiveData<S>): StateDiffer<S> {
            val differ = StateDiffer<S>()
            // Observers added after the first emission are not called with the current value; they
            // fire only when their property next changes.
            stateLiveData.observe(owner, differ::diff)
            return differ
        }
    }
}
