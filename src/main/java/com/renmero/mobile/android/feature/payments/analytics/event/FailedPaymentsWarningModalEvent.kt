/*
 * Records that the failed-payments warning modal appeared, as a web analytics payload. The common
 * event data supplies the session id and time, this event adds its id and the lowercased page-view
 * id, and the services serialize the resulting DTO.
 */
package com.renmero.mobile.android.feature.payments.analytics.event

import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsWarningModalEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

data class FailedPaymentsWarningModalEvent(
    val pageViewId: UUID?,
) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val data = services.commonEventData

        // A null analytics session gives a null sessionId here, and a null pageViewId is sent as
        // the text "null".
        val dto = FailedPaymentsWarningModalEventDto(
            FailedPaymentsWarningModalEventDto.Data(
                id = getEventIdText(),
                sessionId = data.analyticsSessionId?.value,
                timestamp = data.time,
                pageViewId = pageViewId.toString().lowercase(locale = Locale.US),
            ),
        )

        return services.toJson(dto)
    }
}
