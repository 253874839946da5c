/*
 * Builds the Firebase "slot_event" analytics event tagged with action_type "expiry". buildEvent
 * fills a Bundle with the slot's start and end in API format and a delivery-type label. It also
 * adds a day-time description and a days-left text, both obtained from the reporter services.
 */
package com.renmero.mobile.android.lib.slot.analytics

import android.os.Bundle
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.util.DateTimeUtils
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import org.joda.time.DateTime

internal data class SlotExpiryEvent(
    private val deliveryMethod: DeliveryMethod,
    private val startDateTime: DateTime,
    private val endDateTime: DateTime,
    private val expiryDateTime: DateTime?
) : Event(), FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            Bundle().apply {
                putString("slot_start_datetime", DateTimeUtils.formatApiDateTime(startDateTime))
                putString("slot_end_datetime", DateTimeUtils.formatApiDateTime(endDateTime))
                // Used as an argument without an else, this when compiles only if these two
                // branches cover every DeliveryMethod value. Adding a constant to DeliveryMethod
                // therefore forces a label to be chosen here.
                putString("delivery_type", when (deliveryMethod) {
                    DeliveryMethod.DELIVERY -> "homeDelivery"
                    DeliveryMethod.DISPATCH_FROM_STORE -> "click&collect"
                })
                // Both this text and days_left are computed by the reporter services from the slot
                // start time.
                putString("day_time", services.describeDayTime(startDateTime))
                putString("days_left", services.formatDaysUntil(startDateTime))
                putString("action_type", "expiry")
            },
            "slot_event"
        )
    }
}
