/*
 * Request body that confirmSlotChange and cancelSlot share.
 */
package com.renmero.mobile.android.feature.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.DeliveryReference

/**
 * A null shippingGroupType is left out of the JSON by Gson's default settings, and
 * deliveryReference is sent under the key "deliveryDestinationId".
 */
data class BookSlotConfirmRequestDto(
    @SerializedName("draftBasketId")
    val draftBasketId: String,
    @SerializedName("shippingGroupType")
    val shippingGroupType: String?,
    @SerializedName("deliveryDestinationId")
    val deliveryReference: DeliveryReference,
)
