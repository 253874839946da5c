/*
 * Analytics event for the failed-payments warning being displayed, sent to both Firebase and the
 * web reporter. The Firebase side builds a fixed bundle under one event name. The web side builds
 * JSON in the same way as the clicked event, but under its own wrapper key.
 */
package com.renmero.mobile.android.lib.basket.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

/**
 * Firebase event name; the bundle's category and action identify the kind of event.
 */
private const val FIREBASE_KEY = "universal_analytics_event"

data class FailedPaymentsWarningDisplayedEvent(
    val pageViewId: UUID?,
    val message: String,
) : Event(), WebReportable, FirebaseReportable {
    /**
     * The bundle holds only constants, so every instance produces the same Firebase event whatever
     * its page view id is.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val bundle = bundleOf(
            "eventCategory" to "FailedPayment",
            "eventAction" to "failedPaymentWarningAlertEvent",
        )

        return FirebaseAnalyticsEvent(
            bundle,
            FIREBASE_KEY,
        )
    }

    /**
     * Built the same way as the clicked event: the event id, plus session id and time from the
     * common data, plus the page view id lowercased with Locale.US, where a null id becomes
     * "null".
     */
    override fun buildPayload(services: WebReporterServices): String {
        val data = services.commonEventData
        return services.toJson(
            FailedPaymentsWarningDisplayedEventDto(
                failedPaymentWarningAlertEvent = FailedPaymentsWarningDisplayedEventDto.Data(
                    id = getEventIdText(),
                    sessionId = data.analyticsSessionId?.value,
                    timestamp = data.time,
                    pageViewId = pageViewId.toString().lowercase(Locale.US),
                )
            )
        )
    }
}
