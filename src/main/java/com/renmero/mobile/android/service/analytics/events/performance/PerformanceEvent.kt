package com.renmero.mobile.android.service.analytics.events.performance

import com.renmero.mobile.android.service.analytics.Event
import org.joda.time.DateTime
import java.util.UUID

/**
 * Marks the start or the stop of a measured load on a page view.
 */
data class PerformanceEvent(
    val pageViewId: UUID?,
    val timestamp: DateTime,
    val type: Type,
    val trigger: Trigger,
) : Event() {

    sealed class Type {
        sealed class Load : Type() {
            data object Bop : Load()
            data object Favorites : Load()
        }

        data class Search(val searchTerm: String) : Type()
    }

    enum class Trigger { START, STOP }
}
