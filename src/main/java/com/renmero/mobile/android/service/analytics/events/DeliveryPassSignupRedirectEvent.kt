/*
 * Reports a redirect to the delivery pass signup as a web event. buildPayload fills a DTO with
 * this event's id, the timestamp taken from the shared event data, and the page view id, then
 * turns it into JSON through services.toJson.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.DeliveryPassSignupRedirectDto
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

class DeliveryPassSignupRedirectEvent(
    private val pageViewId: UUID,
) : Event(), WebReportable {
    override fun buildPayload(services: WebReporterServices): String {
        // The UUID is lowercased with a fixed locale, so the text does not change with the
        // device's language settings.
        val eventData = services.commonEventData
        return services.toJson(
            DeliveryPassSignupRedirectDto(
                data = DeliveryPassSignupRedirectDto.Data(
                    id = getEventIdText(),
                    timestamp = eventData.time,
                    pageViewId = pageViewId.toString().lowercase(Locale.US),
                ),
            ),
        )
    }
}
