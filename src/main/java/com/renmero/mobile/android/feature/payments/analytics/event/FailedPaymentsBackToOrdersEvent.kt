/*
 * Builds the web analytics JSON sent when a user leaves the failed-payments flow to go back to
 * orders. buildPayload reads the session id and time from the reporter services, wraps them with
 * this event's id and page-view id in a nested DTO, and serializes it through the same services
 * object.
 */
package com.renmero.mobile.android.feature.payments.analytics.event

import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsBackToOrdersEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

data class FailedPaymentsBackToOrdersEvent(val pageViewId: UUID?) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val commonEventData = services.commonEventData

        // sessionId is null when there is no analytics session, and a null pageViewId becomes the
        // text "null", because Kotlin's toString on null returns that.
        val dto = FailedPaymentsBackToOrdersEventDto(
            FailedPaymentsBackToOrdersEventDto.Data(
                id = getEventIdText(),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = pageViewId.toString().lowercase(locale = Locale.US),
            ),
        )

        return services.toJson(dto)
    }
}
