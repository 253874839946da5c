/*
 * Reports that an entered address cannot be delivered to, as a web JSON payload and as a Firebase
 * event. Unlike the search events, it carries only the address text, with no search text or failed
 * searches. buildPayload adds the event id, session id, timestamp and page view id from the
 * services' common data.
 */
package com.renmero.mobile.android.feature.address.search.analytics

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.renmero.mobile.android.feature.address.search.analytics.dto.UndeliverableAddressEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

@StabilityInferred(parameters = 0)
data class UndeliverableAddressEvent(
    val pageViewId: UUID?,
    val address: String,
) : Event(), WebReportable, FirebaseReportable {
    /**
     * A null pageViewId still produces a string, "null", because toString is called on the
     * nullable UUID before lowercasing with Locale.US.
     */
    override fun buildPayload(services: WebReporterServices): String {
        val commonData = services.commonEventData
        return services.toJson(
            UndeliverableAddressEventDto(
                UndeliverableAddressEventDto.Data(
                    id = getEventIdText(),
                    sessionId = commonData.analyticsSessionId?.value,
                    timestamp = commonData.time,
                    pageViewId = pageViewId.toString().lowercase(Locale.US),
                    address = address,
                ),
            ),
        )
    }

    /**
     * The address string becomes the Firebase label, and Undeliverable is the action that sets
     * this apart from the other AddressLookup events sent under universal_analytics_event.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl) =
        FirebaseAnalyticsEvent(
            bundleOf(
                "eventCategory" to "AddressLookup",
                "eventAction" to "Undeliverable",
                "eventLabel" to address,
            ),
            "universal_analytics_event",
        )
}
