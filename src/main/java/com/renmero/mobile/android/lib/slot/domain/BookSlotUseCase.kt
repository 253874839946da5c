/*
 * Contract for booking a delivery slot as an Rx Single: it takes delivery and slot references plus
 * an optional external address and reason, and emits one BookSlotResponse.
 */
package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import io.reactivex.Single

interface BookSlotUseCase {

    /**
     * Holds the slot; a failure arrives as an error signal.
     */
    fun bookSlot(
        deliveryReference: DeliveryReference,
        slotReference: SlotReference,
        externalAddress: ExternalAddressDto?,
        reason: String?,
    ): Single<BookSlotResponse>
}
