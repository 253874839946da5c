/*
 * Records a sort choice as a Firebase event named "apply_sort". Its bundle carries the chosen sort
 * option id and the location's type.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

data class ApplySortEvent(
    val sortOptionId: String,
    val location: EventLocation,
) : Event(),
    FirebaseReportable {

    /**
     * The event is built only from the constructor values, so every call gives the same name and
     * bundle contents.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            payload = bundleOf("sortOptionId" to sortOptionId, "type" to location.type),
            eventName = "apply_sort",
        )
    }
}
