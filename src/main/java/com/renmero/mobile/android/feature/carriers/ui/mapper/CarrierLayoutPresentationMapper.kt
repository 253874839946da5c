/*
 * Turns a delivery location and its availability slots into the booking layout for one carrier,
 * returned as a success or a generic error. mapSlotsToResource first narrows the standard,
 * on-demand and multi-day lists to the carrier's id. The carrier's booking type then picks the
 * layout: LIST and MAP take a single slot, while GRID hands all three lists to the layout chosen
 * by the display variant. The mapper keeps no state, so each result depends only on the arguments.
 */
package com.renmero.mobile.android.feature.carriers.ui.mapper

import com.renmero.mobile.android.core.common.data.dto.SlotBookingType
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotCallbacks
import com.renmero.mobile.android.feature.carriers.ui.ErrorRes
import com.renmero.mobile.android.feature.carriers.ui.SlotBookingLayoutData
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots
import com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant

internal class CarrierLayoutPresentationMapper {

    fun mapSlotsToResource(
        slots: Pair<DeliveryLocation, AvailabilitySlots>,
        carrierInfo: CarrierInfo,
        subscription: Subscription?,
        slotsUiDisplayVariant: SlotsUiDisplayVariant,
        callbacks: CarrierBookSlotCallbacks,
    ): Resource<ErrorRes, SlotBookingLayoutData> {
        // The location goes unchanged to every layout; only the slots are filtered.
        val (location, availabilitySlots) = slots
        // All three lists are filtered by the same carrier id, so slots of other carriers in the
        // same response never reach the layout.
        val standardSlots = availabilitySlots.slots.filter { it.carrierId == carrierInfo.carrierId }
        val onDemandSlots = availabilitySlots.onDemandSlots.filter { it.carrierId == carrierInfo.carrierId }
        val multiDaySlots = availabilitySlots.multiDaySlots.filter { it.carrierId == carrierInfo.carrierId }

        // The order of concatenation sets the priority for the single-slot layouts: standard slots
        // first, then on-demand, then multi-day.
        val allSlots = standardSlots + onDemandSlots + multiDaySlots

        val data: SlotBookingLayoutData? = when (carrierInfo.slotBookingType) {
            SlotBookingType.LIST -> {
                // Takes the first slot whose reference is not EMPTY. For example, if every
                // standard slot is EMPTY and the first on-demand slot has a reference, that
                // on-demand slot is used. If no slot qualifies, data becomes null.
                val simpleSlot = allSlots.firstOrNull { it.slotReference != SlotReference.EMPTY }
                simpleSlot?.let {
                    // The address callback is wrapped in a lambda, so callbacks.onAddressClicked
                    // runs at click time and not while mapping.
                    SlotBookingLayoutData.Simple(
                        location,
                        it,
                        { callbacks.onAddressClicked() },
                        carrierInfo,
                    )
                }
            }
            SlotBookingType.GRID -> {
                // The variant only matters for GRID. Every branch gets the same arguments, with
                // multi-day slots passed before on-demand slots, unlike the order in allSlots.
                when (slotsUiDisplayVariant) {
                    SlotsUiDisplayVariant.CONTROL_GROUP ->
                        SlotBookingLayoutData.Grid(
                            location,
                            standardSlots,
                            multiDaySlots,
                            onDemandSlots,
                            subscription = subscription,
                            onChangeAddress = { callbacks.onAddressClicked() },
                        )

                    SlotsUiDisplayVariant.INFINITE_LIST -> SlotBookingLayoutData.InfiniteList(
                        location,
                        standardSlots,
                        multiDaySlots,
                        onDemandSlots,
                        subscription = subscription,
                        onChangeAddress = { callbacks.onAddressClicked() },
                    )

                    SlotsUiDisplayVariant.CONFIGURABLE_GRID -> SlotBookingLayoutData.ConfigurableGrid(
                        location,
                        standardSlots,
                        multiDaySlots,
                        onDemandSlots,
                        subscription = subscription,
                        onChangeAddress = { callbacks.onAddressClicked() },
                    )
                }
            }
            // Uses the same first-non-EMPTY rule as LIST, but the map layout gets no
            // address-change callback.
            SlotBookingType.MAP -> {
                allSlots.firstOrNull { it.slotReference != SlotReference.EMPTY }
                    ?.let { slot -> SlotBookingLayoutData.Map(location, slot) }
            }
            else -> null
        }

        // A null layout, whether from an unhandled booking type or from having no usable slot,
        // becomes Resource.Error(ErrorRes.Generic) in place of a success.
        return data?.let { resolvedData ->
            Resource.Success(resolvedData)
        } ?: Resource.Error(ErrorRes.Generic)
    }
}
