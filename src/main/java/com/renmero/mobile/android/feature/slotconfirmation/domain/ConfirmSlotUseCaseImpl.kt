/*
 * Confirms a slot by passing the UUID, customer ID, source and delivery reference unchanged to the
 * repository's updateBooking. It adds no checks or mapping of its own.
 */
package com.renmero.mobile.android.feature.slotconfirmation.domain

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.ConfirmSlotUseCase
import java.util.UUID

@OpenForTesting
class ConfirmSlotUseCaseImpl(private val slotRepository: SlotBookingRepository) : ConfirmSlotUseCase {

    override suspend fun confirmSlot(
        uuid: UUID,
        customerId: String,
        source: String,
        reference: DeliveryReference
    ) {
        // Suspends until the repository update returns; any exception propagates to the caller.
        slotRepository.updateBooking(uuid, customerId, source, reference)
    }
}
