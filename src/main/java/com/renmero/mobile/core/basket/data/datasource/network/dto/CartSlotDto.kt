/*
 * Describes a delivery slot held in the cart as it arrives from the network, with each field read
 * by Gson under its SerializedName key.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto
import com.renmero.mobile.android.core.common.data.dto.SlotDetailsDto
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.SlotReference

/**
 * The JSON key slotId fills slotReference, so renaming the property keeps parsing intact while
 * changing the key does not; deliveryPriceChanged and carrierDetails are the only nullable fields.
 */
data class CartSlotDto(

    @SerializedName("slotId")
    val slotReference: SlotReference,

    @SerializedName("slotDetails")
    val slotDetails: SlotDetailsDto,

    @SerializedName("deliveryMethod")
    val deliveryMethod: DeliveryMethod,

    @SerializedName("deliveryPriceChanged")
    val deliveryPriceChanged: Boolean?,

    @SerializedName("carrierDetails")
    val carrierDetails: CarrierDetailsDto?
)
