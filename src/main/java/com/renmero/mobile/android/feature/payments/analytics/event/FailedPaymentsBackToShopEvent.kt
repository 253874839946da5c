/*
 * Produces the web analytics payload for leaving the failed-payments flow to go back to the shop.
 * The event id, the shared session id and time, and the page-view id go into a DTO, which the
 * reporter services then turn into a JSON string.
 */
package com.renmero.mobile.android.feature.payments.analytics.event

import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsBackToShopEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

data class FailedPaymentsBackToShopEvent(val pageViewId: UUID?) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val commonEventData = services.commonEventData

        // Lowercasing with Locale.US keeps the page-view id text the same on every device,
        // whatever the device language is.
        val dto = FailedPaymentsBackToShopEventDto(
            FailedPaymentsBackToShopEventDto.Data(
                id = getEventIdText(),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = pageViewId.toString().lowercase(locale = Locale.US),
            ),
        )

        return services.toJson(dto)
    }
}
