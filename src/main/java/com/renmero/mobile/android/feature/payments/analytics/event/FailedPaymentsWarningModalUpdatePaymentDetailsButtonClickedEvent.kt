/*
 * Records a click on the button in the failed-payments warning modal that updates payment details.
 * buildPayload follows the same steps as the modal's own event: it reads the common data once,
 * builds the DTO and returns the services' JSON of it.
 */
package com.renmero.mobile.android.feature.payments.analytics.event

import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsWarningModalUpdatePaymentDetailsButtonClickedEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

data class FailedPaymentsWarningModalUpdatePaymentDetailsButtonClickedEvent(
    val pageViewId: UUID?,
) : Event(), WebReportable {

    /**
     * Because this payload has the same fields as FailedPaymentsWarningModalEvent, the two events
     * differ only in their DTO type.
     */
    override fun buildPayload(services: WebReporterServices): String {
        val data = services.commonEventData

        val dto = FailedPaymentsWarningModalUpdatePaymentDetailsButtonClickedEventDto(
            FailedPaymentsWarningModalUpdatePaymentDetailsButtonClickedEventDto.Data(
                id = getEventIdText(),
                sessionId = data.analyticsSessionId?.value,
                timestamp = data.time,
                pageViewId = pageViewId.toString().lowercase(locale = Locale.US),
            ),
        )

        return services.toJson(dto)
    }
}
