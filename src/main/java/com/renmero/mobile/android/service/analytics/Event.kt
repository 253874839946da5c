/*
 * Base for analytics events that carry a write-once id: reading it before it is set throws, and
 * setting it twice throws.
 */
package com.renmero.mobile.android.service.analytics

import androidx.compose.runtime.internal.StabilityInferred

import java.util.Locale
import java.util.UUID

@StabilityInferred(parameters = 0)
abstract class Event {
    private var eventId: UUID? = null

    fun getEventId(): UUID {
        return eventId ?: error("EventId isn't set!")
    }

    // Lowercase id text, or "null" while the id is unset.
    fun getEventIdText(): String = eventId?.toString()?.lowercase(Locale.US) ?: "null"

    /**
     * The id can be assigned only once; a second call throws IllegalStateException.
     */
    fun setEventId(eventId: UUID) {
        if (this.eventId != null) error("EventId was already set!")
        this.eventId = eventId
    }
}
