/*
 * Turns a booked delivery slot into a Firebase event named "slot_booked". buildEvent takes the
 * shared fields from buildBundle and then adds time fields chosen by slot type. Optional values
 * are written only when they are non-null, so a missing value leaves its key out of the bundle
 * rather than storing null.
 */
package com.renmero.mobile.android.feature.slot.analytics

import android.os.Bundle
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.toApiName
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import org.joda.money.Money
import org.joda.time.DateTime

data class SlotBookedEvent(
    val deliveryMethod: DeliveryMethod?,
    val orderId: String?,
    val siteId: String?,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val slotType: SlotType,
    val slotPrice: Money?,
    val fulfillmentLocationId: String?,
    val groupId: String?
) : Event(),
    FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // Standard and on-demand slots add a start and end time as "HH:mm" and a date as
        // "yyyy-MM-dd", so a 09:30 start gives "09:30". Because the when is an expression, a new
        // SlotType will not compile until it is handled here.
        val bundle: Bundle = when (slotType) {
            SlotType.STANDARD, SlotType.ON_DEMAND -> {
                buildBundle().apply {
                    putString("slot_start_time", startDateTime.toString("HH:mm"))
                    putString("slot_end_time", endDateTime.toString("HH:mm"))
                    putString("slot_date", startDateTime.toString("yyyy-MM-dd"))
                }
            }
        }

        // Every SlotType handled above shares this one event name.
        return FirebaseAnalyticsEvent(bundle, "slot_booked")
    }

    /**
     * Fields common to all slot types; only startDateTime, slotType and the nullable fields are
     * read here.
     */
    private fun buildBundle(): Bundle {
        return Bundle().apply {
            deliveryMethod?.let { method ->
                putString("method", method.toApiName())
            }
            orderId?.let { itemId ->
                putString("osp_transaction_id", itemId)
            }
            // Joda's ISO day of week, 1 for Monday through 7 for Sunday.
            putInt("slot_day", startDateTime.dayOfWeek)
            // The enum constant name, e.g. "ON_DEMAND".
            putString("slot_type", slotType.name)
            // The Money amount is sent as a double, so a price of 2.50 is reported as 2.5; a
            // missing price leaves slot_price out.
            slotPrice?.amount?.toDouble()?.let { price ->
                putDouble("slot_price", price)
            }
            siteId?.let { siteId ->
                putString("site_id", siteId)
            }
            fulfillmentLocationId?.let { siteId ->
                putString("fulfillment_location_id", siteId)
            }
            groupId?.let { siteId ->
                putString("group_id", siteId)
            }
        }
    }
}
