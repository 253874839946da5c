/*
 * Formats the times of on-demand slots for the basket. For a collection, formatOnDemandTimes turns
 * the delivery and collection minutes into durations and fills the slot_time_range template twice,
 * returning the written text paired with the pronounced text. formatSlotTime instead hands the
 * minutes to CarriersTimeSlotMapper together with the carrier's display type.
 */
package com.renmero.mobile.android.feature.basket.ui.mapper

import com.renmero.mobile.android.core.util.asPronounced
import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.ui.deliverydetails.CarriersTimeSlotMapper
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.OnDemandProperties
import com.renmero.mobile.android.feature.basket.R

@StabilityInferred(parameters = 0)
internal class SlotPresentationMapper(
    internal val context: Context,
    internal val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    internal val carriersTimeSlotMapper: CarriersTimeSlotMapper,
) {

    fun formatOnDemandTimes(onDemandProperties: OnDemandProperties): Pair<String, String> = when (onDemandProperties) {
        is OnDemandProperties.Delivery -> TODO("Case will be implemented with express delivery epic")
        is OnDemandProperties.Collection -> {
            val deliveryTime = dateAndTimePresentationFormatter.formatDuration(context.resources, onDemandProperties.deliveryTimeInMinutes)
            val collectionTime = dateAndTimePresentationFormatter.formatDuration(context.resources, onDemandProperties.collectionTimeInMinutes)
            // One lambda fills the template for both members of the pair, so the written and
            // pronounced texts share one resource and the same delivery-then-collection argument
            // order.
            val formatTimeRange = { delivery: CharSequence, collection: CharSequence ->
                context.getString(R.string.slot_time_range, delivery, collection)
            }
            // First the written text, then the text for accessibility pronunciation
            formatTimeRange(deliveryTime, collectionTime) to formatTimeRange(deliveryTime.asPronounced, collectionTime.asPronounced)
        }
    }

    /**
     * Delivery slots have no collection time, so null is passed in its place; collection slots
     * pass both minute counts.
     */
    fun formatSlotTime(slot: Slot.OnDemand, info: CarrierInfo): String = when (val onDemandProperties = slot.onDemandProperties) {
        is OnDemandProperties.Collection -> carriersTimeSlotMapper.formatSlotTimes(info.slotTimesDisplayType, onDemandProperties.deliveryTimeInMinutes, onDemandProperties.collectionTimeInMinutes)
        is OnDemandProperties.Delivery -> carriersTimeSlotMapper.formatSlotTimes(info.slotTimesDisplayType, onDemandProperties.deliveryTimeInMinutes, null)
    }
}
