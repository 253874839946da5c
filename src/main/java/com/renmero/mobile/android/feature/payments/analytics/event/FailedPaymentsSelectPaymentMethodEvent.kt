/*
 * Reports a change of payment method on the failed-payments screen to two reporters. buildEvent
 * makes the Firebase event, a Bundle with a fixed category and action sent under a general event
 * name. buildPayload makes the web JSON from the event id, time and page-view id.
 */
package com.renmero.mobile.android.feature.payments.analytics.event

import android.os.Bundle
import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsSelectPaymentMethodEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

data class FailedPaymentsSelectPaymentMethodEvent(val pageViewId: UUID?) : Event(), WebReportable, FirebaseReportable {

    /**
     * The bundle is identical for every instance: pageViewId is not put into it, so Firebase only
     * sees the category and the action.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val bundle = Bundle().apply {
            putString("eventCategory", "FailedPayment")
            putString("eventAction", "changeFundingInstrumentEvent")
        }

        return FirebaseAnalyticsEvent(bundle, "universal_analytics_event")
    }

    override fun buildPayload(services: WebReporterServices): String {
        val commonEventData = services.commonEventData

        // Unlike the other failed-payments web events in this package, this DTO is built without a
        // sessionId, so only the id, the timestamp and the page-view id reach the web reporter.
        val dto = FailedPaymentsSelectPaymentMethodEventDto(
            FailedPaymentsSelectPaymentMethodEventDto.Data(
                id = getEventIdText(),
                timestamp = commonEventData.time,
                pageViewId = pageViewId.toString().lowercase(locale = Locale.US),
            ),
        )

        return services.toJson(dto)
    }
}
