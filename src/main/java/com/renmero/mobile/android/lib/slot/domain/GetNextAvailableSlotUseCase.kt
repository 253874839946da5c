/*
 * Suspending contract that looks up the next available slot; both the fulfillment and the delivery
 * reference may be null, and the answer is a NextAvailableSlotResponse.
 */
package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlotResponse
import com.renmero.mobile.core.basket.domain.model.Fulfillment

interface GetNextAvailableSlotUseCase {

    suspend fun getNextAvailableSlot(
        fulfillment: Fulfillment?,
        deliveryReference: DeliveryReference?,
    ): NextAvailableSlotResponse
}
