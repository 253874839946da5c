package com.renmero.mobile.android.core.util.archcomponents

import androidx.compose.runtime.internal.StabilityInferred
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
@StabilityInferred(parameters = 0)
data class Event<out T>(val value: T) {

    /**
     * This is atomic so that, even under concurrent reads, exactly one caller receives the value.
     */
    private val consumed = AtomicBoolean(false)

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? =
        if (consumed.compareAndSet(false, true)) value else null

    companion object {

        fun ofUnit() = Event(Unit)
    }
}
