/*
 * Catalogue no-results event turned into the JSON body for the web reporter. buildPayload merges
 * the event's own page view id and term with the shared time, session and language data from
 * WebReporterServices, wraps them in CatalogueNoResultsViewEventDto and serialises that through
 * services.toJson.
 */
package com.renmero.mobile.android.feature.search.analytics.events

import com.renmero.mobile.android.feature.search.analytics.dto.CatalogueNoResultsViewEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

internal data class CatalogueNoResultsViewEvent(
    val pageViewId: UUID,
    val term: String
) : Event(), WebReportable {
    override fun buildPayload(services: WebReporterServices): String {
        val eventData = services.commonEventData
        // Lowercasing with Locale.US keeps the page view id's casing independent of the device
        // locale; sessionId is null when there is no analytics session.
        val data = CatalogueNoResultsViewEventDto.Data(
            id = getEventIdText(),
            timestamp = eventData.time,
            pageViewId = pageViewId.toString().lowercase(Locale.US),
            sessionId = eventData.analyticsSessionId?.value,
            term = term,
            locale = eventData.languageTag.value
        )
        val dto = CatalogueNoResultsViewEventDto(data)
        return services.toJson(dto)
    }
}
