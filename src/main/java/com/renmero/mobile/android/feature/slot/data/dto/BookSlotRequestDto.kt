/*
 * Request body for booking a slot; Gson writes each field under its annotated key, such as slotId
 * for slotReference.
 */
package com.renmero.mobile.android.feature.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.SlotReference

/**
 * Properties are private, so callers can construct instances, but only Gson's field reflection
 * reads the values.
 */
internal data class BookSlotRequestDto(
    @SerializedName("deliveryDestinationId") private val deliveryReference: DeliveryReference,
    @SerializedName("slotId") private val slotReference: SlotReference,
    @SerializedName("externalAddress") private val externalAddress: ExternalAddressDto?,
    @SerializedName("shippingGroupType") private val shippingGroupType: String?,
)
