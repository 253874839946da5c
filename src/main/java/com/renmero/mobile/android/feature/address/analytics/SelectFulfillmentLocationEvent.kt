/*
 * Defines the event sent when a fulfillment location is selected; buildEvent reports it under a
 * fixed name with two string parameters.
 */
package com.renmero.mobile.android.feature.address.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * Analytics event for a selected fulfillment location, reported with the delivery method
 * and the fulfillment location id as parameters.
 */
data class SelectFulfillmentLocationEvent(
    val method: String,
    val fulfillmentLocationId: String,
) : Event(), FirebaseReportable {

    /**
     * The services argument is not used. The payload keys are method and fulfillment_location_id,
     * and both hold plain strings.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            eventName = EVENT_NAME,
            payload = bundleOf(
                "method" to method,
                "fulfillment_location_id" to fulfillmentLocationId,
            ),
        )

    /**
     * The name is private, so it appears only in the FirebaseAnalyticsEvent that buildEvent
     * returns.
     */
    private companion object {
        private const val EVENT_NAME = "select_fulfillment_location"
    }
}
