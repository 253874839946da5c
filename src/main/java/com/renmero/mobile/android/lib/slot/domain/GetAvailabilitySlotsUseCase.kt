package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

interface GetAvailabilitySlotsUseCase {

    /**
     * salesChannelId is nullable; all other arguments are required. The result may be an empty
     * list.
     */
    suspend fun getAvailabilitySlots(
        deliveryReference: DeliveryReference,
        deliveryMethod: DeliveryMethod,
        salesChannelId: String?,
        includeExpired: Boolean,
        includeUnavailable: Boolean,
    ): List<PricedSlot>
}
