/*
 * Turns a delivery location and its availability slots into one of three slot booking layouts,
 * chosen by the display variant's position in its enum. Every branch gets the same inputs: the
 * location as the selected address, the standard, multi-day and on-demand slot lists, and the
 * subscription. Each branch also wires the change-address action to the callbacks' address
 * handler. Only the layout type differs between branches.
 */
package com.renmero.mobile.android.feature.carriers.ui.mapper

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotCallbacks
import com.renmero.mobile.android.feature.carriers.ui.SlotBookingLayoutData
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots
import com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant

class MethodLayoutPresentationMapper {
    /**
     * Keeps no state between calls, so the result depends only on the arguments. The lambda
     * captures the callbacks object that was passed in, so a later address click reaches that
     * object.
     */
    fun map(
        slots: Pair<DeliveryLocation, AvailabilitySlots>,
        subscription: Subscription?,
        slotsUiDisplayVariant: SlotsUiDisplayVariant,
        callbacks: CarrierBookSlotCallbacks,
    ): SlotBookingLayoutData {
        val deliveryLocation = slots.first
        val availabilitySlots = slots.second

        // Variants are matched by declaration order: grid, configurable grid, infinite list
        return when (slotsUiDisplayVariant.ordinal) {
            0 -> SlotBookingLayoutData.Grid(
                selectedAddress = deliveryLocation,
                standardSlots = availabilitySlots.slots,
                multiDaySlots = availabilitySlots.multiDaySlots,
                onDemandSlots = availabilitySlots.onDemandSlots,
                subscription = subscription,
                onChangeAddress = { callbacks.onAddressClicked() },
            )

            1 -> SlotBookingLayoutData.ConfigurableGrid(
                selectedAddress = deliveryLocation,
                standardSlots = availabilitySlots.slots,
                multiDaySlots = availabilitySlots.multiDaySlots,
                onDemandSlots = availabilitySlots.onDemandSlots,
                subscription = subscription,
                onChangeAddress = { callbacks.onAddressClicked() },
            )

            // Ordinal 2 is the last case handled. A variant declared after it would have ordinal 3
            // and fall into the else branch, which throws. Adding or reordering enum entries
            // therefore changes which layout is built.
            2 -> SlotBookingLayoutData.InfiniteList(
                selectedAddress = deliveryLocation,
                standardSlots = availabilitySlots.slots,
                multiDaySlots = availabilitySlots.multiDaySlots,
                onDemandSlots = availabilitySlots.onDemandSlots,
                subscription = subscription,
                onChangeAddress = { callbacks.onAddressClicked() },
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
