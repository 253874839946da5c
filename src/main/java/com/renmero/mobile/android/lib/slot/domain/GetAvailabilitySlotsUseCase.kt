package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots

interface GetAvailabilitySlotsUseCase {

    /**
     * salesChannelId is nullable; all other arguments are required. The result's lists may be
     * empty.
     */
    suspend fun getAvailabilitySlots(
        deliveryReference: DeliveryReference,
        deliveryMethod: DeliveryMethod,
        salesChannelId: String?,
        includeExpired: Boolean,
        includeUnavailable: Boolean,
    ): AvailabilitySlots
}
