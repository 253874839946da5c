/*
 * Analytics event for a click on the failed-payments warning alert, which is sent to the web
 * reporter as JSON. buildPayload combines the event's id and page view id with the session id and
 * time from the services' common event data.
 */
package com.renmero.mobile.android.lib.basket.analytics.event

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

data class FailedPaymentsWarningAlertClickedEvent(
    val pageViewId: UUID?,
) : Event(), WebReportable {
    /**
     * The page view id is lowercased with Locale.US so the result does not depend on the device
     * locale; a null id is written as the text "null".
     */
    override fun buildPayload(services: WebReporterServices): String {
        val data = services.commonEventData
        return services.toJson(
            FailedPaymentsWarningAlertClickedEventDto(
                failedPaymentWarningAlertLinkClickedEvent = FailedPaymentsWarningAlertClickedEventDto.Data(
                    id = getEventIdText(),
                    sessionId = data.analyticsSessionId?.value,
                    timestamp = data.time,
                    pageViewId = pageViewId.toString().lowercase(Locale.US),
                )
            )
        )
    }
}
