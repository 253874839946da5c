/*
 * Models the analytics event raised when a user picks an address from a lookup, in two forms.
 * buildPayload serialises an AddressSelectedEventDto to JSON through the web reporter services,
 * filling id, session and timestamp from common event data. buildEvent builds a Firebase event
 * whose bundle holds the category, the action and the search text as label.
 */
package com.renmero.mobile.android.feature.address.search.analytics

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.renmero.mobile.android.feature.address.search.analytics.dto.AddressSelectedEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

@StabilityInferred(parameters = 0)
data class AddressSelectedEvent(
    val pageViewId: UUID?,
    val searchText: String,
    val failedSearches: String,
) : Event(), WebReportable, FirebaseReportable {
    /**
     * sessionId is null when commonEventData has no analytics session id. pageViewId goes through
     * the same toString and Locale.US lowercasing as the other address events, so a null id
     * becomes "null".
     */
    override fun buildPayload(services: WebReporterServices): String {
        val commonData = services.commonEventData
        return services.toJson(
            AddressSelectedEventDto(
                AddressSelectedEventDto.Data(
                    id = getEventIdText(),
                    sessionId = commonData.analyticsSessionId?.value,
                    pageViewId = pageViewId.toString().lowercase(Locale.US),
                    searchText = searchText,
                    failedSearches = failedSearches,
                    timestamp = commonData.time,
                ),
            ),
        )
    }

    /**
     * Matches the Abandoned event's Firebase shape except for the AddressSelected action; bundleOf
     * builds the same string extras that putString calls would.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl) =
        FirebaseAnalyticsEvent(
            bundleOf(
                "eventCategory" to "AddressLookup",
                "eventAction" to "AddressSelected",
                "eventLabel" to searchText,
            ),
            "universal_analytics_event",
        )
}
