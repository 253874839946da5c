/*
 * Represents an abandoned address lookup and renders it for two reporters. buildPayload serialises
 * an AbandonedAddressSearchEventDto to JSON through the web reporter services. buildEvent builds a
 * Firebase event bundle. Both carry searchText, but only the web payload adds the event id,
 * session id, page view id, failed searches and timestamp, drawn from the services' common event
 * data.
 */
package com.renmero.mobile.android.feature.address.search.analytics

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.address.search.analytics.dto.AbandonedAddressSearchEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

@StabilityInferred(parameters = 0)
data class AbandonedAddressSearchEvent(
    val pageViewId: UUID?,
    val searchText: String,
    val failedSearches: String,
) : Event(), WebReportable, FirebaseReportable {
    /**
     * pageViewId is rendered with toString and then lowercased with Locale.US. A null id is
     * therefore sent as the text "null", and letter case never depends on the device locale.
     */
    override fun buildPayload(services: WebReporterServices): String {
        // sessionId ends up null when the common data has no analytics session id, through the
        // safe call below.
        val commonData = services.commonEventData
        return services.toJson(
            AbandonedAddressSearchEventDto(
                AbandonedAddressSearchEventDto.Data(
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
     * The Firebase side reuses the generic universal_analytics_event name, so the AddressLookup
     * category and Abandoned action are what identify this event.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl) =
        FirebaseAnalyticsEvent(
            Bundle()
                .apply {
                    putString("eventCategory", "AddressLookup")
                    putString("eventAction", "Abandoned")
                    putString("eventLabel", searchText)
                },
            "universal_analytics_event",
        )
}
