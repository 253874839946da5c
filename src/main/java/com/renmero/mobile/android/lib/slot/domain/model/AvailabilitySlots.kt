/*
 * Groups standard, multi-day and on-demand priced slots with footer text and carrier details.
 */
package com.renmero.mobile.android.lib.slot.domain.model

import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo

data class AvailabilitySlots(
    val slots: List<PricedSlot>,
    val multiDaySlots: List<PricedSlot>,
    val onDemandSlots: List<PricedSlot>,
    val footerMessage: String?,
    val checkoutGroupsChanged: Boolean?,
    val carrierDetails: List<CarrierInfo>,
) {
    /**
     * Computed once at construction, ordered standard, then multi-day, then on-demand.
     */
    val allSlots = ArrayList(slots + multiDaySlots + onDemandSlots)

    fun hasSlots() = slots.isNotEmpty() || onDemandSlots.isNotEmpty() || multiDaySlots.isNotEmpty()
}
