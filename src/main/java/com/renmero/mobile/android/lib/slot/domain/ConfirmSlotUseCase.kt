/*
 * Suspending contract to confirm a slot, taking the same slot UUID, sales channel, location and
 * delivery reference as cancellation.
 */
package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import java.util.UUID

interface ConfirmSlotUseCase {

    suspend fun confirmSlot(
        slotUuid: UUID,
        salesChannelId: String,
        salesChannelLocationId: String,
        deliveryReference: DeliveryReference,
    )
}
