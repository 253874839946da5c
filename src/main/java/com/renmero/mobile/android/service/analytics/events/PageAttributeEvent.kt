/*
 * Reports which features were on for a page view as a web event. buildPayload reads the session id
 * and time from the shared event data and turns the feature set into a list. It then serialises
 * the DTO through services.toJson.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributeEventDto
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

@Deprecated("")
data class PageAttributeEvent(
    private val pageViewId: UUID,
    private val enabledFeatures: Set<String>,
) : Event(),
    WebReportable {
    override fun buildPayload(services: WebReporterServices): String {
        // The session id is sent as null when the shared data has no analytics session. The page
        // view id is lowercased with a fixed locale, so the output does not depend on the device's
        // language.
        val eventData = services.commonEventData
        return services.toJson(
            PageAttributeEventDto(
                data = PageAttributeEventDto.Data(
                    id = getEventIdText(),
                    sessionId = eventData.analyticsSessionId?.value,
                    pageViewId = pageViewId.toString().lowercase(Locale.US),
                    pageAttributeValues = enabledFeatures.toList(),
                    timestamp = eventData.time,
                ),
            ),
        )
    }
}
