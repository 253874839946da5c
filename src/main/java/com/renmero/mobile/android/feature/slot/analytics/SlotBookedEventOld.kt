/*
 * Builds the Firebase "slot_event" from a slot's start and end times, delivery method, source,
 * action and type. Some fields come from the passed services, which turn the start time into a
 * day-time description and a days-left string. The times and delivery type are always present,
 * while source and action are written only when they are set.
 */
package com.renmero.mobile.android.feature.slot.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.util.DateTimeUtils
import com.renmero.mobile.android.lib.slot.analytics.SlotActionType
import com.renmero.mobile.android.lib.slot.analytics.SlotSource
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import org.joda.time.DateTime

data class SlotBookedEventOld(
    val deliveryMethod: DeliveryMethod?,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val slotId: String?,
    val slotSource: SlotSource?,
    val slotActionType: SlotActionType?,
    val slotType: SlotType
) : Event(), FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            Bundle().apply {
                // delivery_type is always set: HOME_DELIVERY and CUSTOMER_COLLECTION get their own
                // labels, and null or any other method falls back to "unknown".
                putAll(
                    bundleOf(
                        "slot_start_datetime" to with(DateTimeUtils) { startDateTime.toApiDateTime() },
                        "slot_end_datetime" to with(DateTimeUtils) { endDateTime.toApiDateTime() },
                        "delivery_type" to when (deliveryMethod) {
                            DeliveryMethod.HOME_DELIVERY -> "homeDelivery"
                            DeliveryMethod.CUSTOMER_COLLECTION -> "click&collect"
                            else -> "unknown"
                        }
                    )
                )
                // Source and action are written as their value strings, and their keys are left
                // out when null.
                slotSource?.let { slotSource ->
                    putString("source_type", slotSource.value)
                }
                slotActionType?.let { slotActionType ->
                    putString("action_type", slotActionType.value)
                }
                // Both strings come from the services argument, so their format depends on that
                // implementation, not on this class.
                putString("day_time", services.describeDayTime(startDateTime))
                putString("days_left", services.formatDaysUntil(startDateTime))
                // The enum constant name, the same form that SlotBookedEvent sends.
                putString("slot_type", slotType.name)
            },
            "slot_event"
        )
    }
}
