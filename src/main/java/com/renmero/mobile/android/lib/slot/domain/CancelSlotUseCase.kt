/*
 * Suspending contract to cancel a slot, identified by UUID, within a sales channel, location and
 * delivery reference.
 */
package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import java.util.UUID

interface CancelSlotUseCase {

    suspend fun cancelSlot(
        slotUuid: UUID,
        salesChannelId: String,
        salesChannelLocationId: String,
        deliveryReference: DeliveryReference,
    )
}
