/*
 * Bundles what the slot picker shows: the delivery address, an optional shipping group, the slot
 * grid and subscription load results, the paging button states, the booked-slot text and the grid
 * switcher state.
 */
package com.renmero.mobile.android.feature.slotpicking.domain.model

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid

/**
 * prevEnabled and nextEnabled are var, so unlike the other fields they can change after the object
 * is built.
 */
internal data class SlotPickerData(
    val deliveryAddress: DeliveryAddress,
    val shippingGroup: String?,
    val slotsResource: Resource<String, SlotDayGrid>,
    val subscriptionResource: Resource<String, Subscription?>,
    var prevEnabled: Boolean,
    var nextEnabled: Boolean,
    val bookedSlotInfoText: CharSequence?,
    val gridContentSwitcherUI: GridContentSwitcherUI?
)
