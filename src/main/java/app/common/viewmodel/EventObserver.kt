package app.common.viewmodel

import androidx.lifecycle.Observer

/**
 * An [Observer] that is responsible for consuming the values of an [Event] [LiveData].
 */
class EventObserver<T>(private val onEventUnhandledContent: ((T) -> Unit)) : Observer<Event<T>> {

    /**
     * Null events and events already consumed are skipped, so the callback runs once per event.
     */
    override fun onChanged(event: Event<T>) {
        event?.consume()?.let(onEventUnhandledContent)
    }
}
