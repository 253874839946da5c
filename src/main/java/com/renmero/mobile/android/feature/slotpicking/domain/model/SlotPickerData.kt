package com.renmero.mobile.android.feature.slotpicking.domain.model

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.util.archcomponents.Resource

/**
 * prevEnabled and nextEnabled are mutable, and the generated equals and hashCode include them, so
 * changing either changes equality.
 */
internal data class SlotPickerData(
    val deliveryAddress: DeliveryAddress,
    val shippingGroup: String?,
    val slotsResource: Resource,
    val subscriptionResource: Resource,
    var prevEnabled: Boolean,
    var nextEnabled: Boolean,
    val bookedSlotInfoText: CharSequence?,
    val gridContentSwitcherUI: GridContentSwitcherUI?
)
