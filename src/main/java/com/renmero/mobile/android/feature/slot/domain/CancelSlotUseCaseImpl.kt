/*
 * Passes the order UUID, reason, reason description and delivery reference, in that order, to the
 * slot booking repository as one suspend call. Nothing is caught here, so a repository failure
 * propagates to the caller, and returning means the repository call finished.
 */
package com.renmero.mobile.android.feature.slot.domain

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.CancelSlotUseCase

import java.util.UUID

@OpenForTesting
internal open class CancelSlotUseCaseImpl(
    private val slotRepository: SlotBookingRepository
) : CancelSlotUseCase {

    override suspend fun cancelSlot(
        orderUuid: UUID,
        reason: String,
        reasonDescription: String,
        deliveryReference: DeliveryReference
    ) {
        slotRepository.createBooking(orderUuid, reason, reasonDescription, deliveryReference)
    }
}
