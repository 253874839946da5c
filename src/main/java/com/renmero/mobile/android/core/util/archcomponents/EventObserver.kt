package com.renmero.mobile.android.core.util.archcomponents

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
@StabilityInferred(parameters = 2)
class EventObserver<T : Any>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        // A consumed event yields null, so the callback is skipped; T : Any means null never
        // stands for a real value.
        event.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
