/*
 * Gson model of a next-available-slot response that pairs the slot with the delivery it applies
 * to.
 */
package com.renmero.mobile.android.lib.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod

data class NextAvailableSlotResponseDto(
    @SerializedName("slot")
    val slot: SlotV2Dto,
    @SerializedName("delivery")
    val delivery: DeliveryDto
) {
    /**
     * Deserializes the nested "delivery" JSON object, which holds both the address and the method.
     */
    data class DeliveryDto(
        @SerializedName("address")
        val address: AddressDto,
        @SerializedName("deliveryMethod")
        val deliveryMethod: DeliveryMethod
    )
}
