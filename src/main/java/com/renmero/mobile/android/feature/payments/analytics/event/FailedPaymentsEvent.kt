/*
 * Reports that the failed-payments screen was shown for a given order, as a JSON string for the
 * web reporter. It takes the session id and time from the shared common event data, adds this
 * event's id, page-view id and orderId to a DTO, and serializes it through the services.
 */
package com.renmero.mobile.android.feature.payments.analytics.event

import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

data class FailedPaymentsEvent(val pageViewId: UUID?, val orderId: String) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val commonEventData = services.commonEventData

        // orderId is passed through unchanged, while pageViewId is rendered as text and
        // lowercased, and a null pageViewId gives "null".
        val dto = FailedPaymentsEventDto(
            FailedPaymentsEventDto.Data(
                id = getEventIdText(),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = pageViewId.toString().lowercase(locale = Locale.US),
                orderId = orderId,
            ),
        )

        return services.toJson(dto)
    }
}
