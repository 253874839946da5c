/*
 * Reports a navigation selection to Firebase only, as a select_navigation event.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import java.util.UUID

data class SelectNavigationEvent(
    private val location: EventLocation,
    private val source: EventLocation.Source,
    val pageViewId: UUID,
) : Event(),
    FirebaseReportable {
    /**
     * The bundle stores location.name under the key name and source.name under the key location.
     * pageViewId is sent in its toString form rather than as a UUID.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val events = bundleOf("name" to location.name, "location" to source.name, "pageViewId" to pageViewId.toString())
        return FirebaseAnalyticsEvent(events, FIREBASE_EVENT_NAME)
    }

    companion object {
        private const val FIREBASE_EVENT_NAME = "select_navigation"
    }
}
