package com.renmero.mobile.android.lib.slot.domain.model

data class AvailabilitySlots(
    val slots: List<AvailableSlot>,
    val multiDaySlots: List<AvailableSlot>,
    val onDemandSlots: List<AvailableSlot>,
    val footerMessage: String?,
    val checkoutGroupsChanged: Boolean?,
    val carrierDetails: List<CarrierDetails>,
) {
    /**
     * Built once at construction, in the order slots, multiDaySlots, onDemandSlots. It is not part
     * of equals, hashCode or toString.
     */
    val allSlots = ArrayList(slots + multiDaySlots + onDemandSlots)

    fun hasSlots() = slots.isNotEmpty() || onDemandSlots.isNotEmpty() || multiDaySlots.isNotEmpty()
}
