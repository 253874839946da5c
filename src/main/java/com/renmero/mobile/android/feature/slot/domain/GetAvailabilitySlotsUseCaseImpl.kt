/*
 * Fetches slot availability for a delivery from the repository and returns it with the carrier
 * list narrowed. The slot lists, footer message and checkout-groups flag pass through untouched;
 * only carrierDetails is replaced, keeping carriers that are not GEOWIDGET-booked and that own at
 * least one slot whose isNotReferenceMissing is false.
 */
package com.renmero.mobile.android.feature.slot.domain

import com.renmero.mobile.android.core.common.data.dto.SlotBookingType
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.GetAvailabilitySlotsUseCase
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots

internal class GetAvailabilitySlotsUseCaseImpl(
    private val slotBookingRepository: SlotBookingRepository
) : GetAvailabilitySlotsUseCase {

    override suspend fun getAvailabilitySlots(
        reference: DeliveryReference,
        deliveryMethod: DeliveryMethod,
        windTag: String?,
        includeGridSlots: Boolean,
        includeOnDemandSlots: Boolean
    ): AvailabilitySlots {
        // The repository result is cast to AvailabilitySlots, so any other returned type fails
        // here with a ClassCastException.
        val availabilitySlots = slotBookingRepository.getSlotAvailability(
            reference,
            deliveryMethod,
            windTag,
            includeOnDemandSlots,
            includeGridSlots
        ) as AvailabilitySlots

        // Keeps only non-geowidget carriers that have a slot still missing its reference
        val filteredGeoWidgetCarriersNeedingAddress =
            availabilitySlots.carrierDetails
                .filter {
                    // Example: a GEOWIDGET carrier is dropped whatever its slots; a carrier whose
                    // slots in allSlots all have isNotReferenceMissing true is dropped; a carrier
                    // with one slot where it is false is kept.
                    it.slotBookingType != SlotBookingType.GEOWIDGET &&
                            availabilitySlots.allSlots.any { slot ->
                                slot.carrierId == it.carrierId && !slot.isNotReferenceMissing
                            }
                }

        return AvailabilitySlots(
            slots = availabilitySlots.slots,
            multiDaySlots = availabilitySlots.multiDaySlots,
            onDemandSlots = availabilitySlots.onDemandSlots,
            footerMessage = availabilitySlots.footerMessage,
            checkoutGroupsChanged = availabilitySlots.checkoutGroupsChanged,
            carrierDetails = filteredGeoWidgetCarriersNeedingAddress
        )
    }
}
