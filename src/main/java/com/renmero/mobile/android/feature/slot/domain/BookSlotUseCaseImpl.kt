/*
 * Books a delivery slot by handing the delivery reference, slot reference, optional external
 * address and optional reason straight to the slot booking repository's reserveSlot, in that
 * order.
 */
package com.renmero.mobile.android.feature.slot.domain

import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.BookSlotUseCase

internal class BookSlotUseCaseImpl(
    private val slotBookingRepository: SlotBookingRepository,
) : BookSlotUseCase {

    /**
     * The return type is inferred from reserveSlot, so whatever that call yields reaches the
     * caller unchanged.
     */
    override fun bookSlot(
        deliveryReference: DeliveryReference,
        slotReference: SlotReference,
        externalAddress: ExternalAddressDto?,
        reason: String?,
    ) = slotBookingRepository.reserveSlot(deliveryReference, slotReference, externalAddress, reason)
}
