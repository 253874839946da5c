package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.SlotReference
import io.reactivex.Single

interface BookSlotUseCase {

    /**
     * A Single of Unit: success carries no value, and failure arrives as an error signal.
     */
    fun bookSlot(
        deliveryReference: DeliveryReference,
        slotReference: SlotReference,
        externalAddressDto: ExternalAddressDto,
        addressNickname: String,
    ): Single<Unit>
}
