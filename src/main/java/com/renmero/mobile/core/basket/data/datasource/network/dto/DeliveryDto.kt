/*
 * Describes the delivery chosen for a cart group as returned over the network, combining its
 * method, destination, address, slot and carrier, with each field parsed by Gson under its
 * SerializedName key. It is the type of CheckoutGroupDto's nullable delivery field.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.CollectionPointDetailsDto
import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto
import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.data.dto.SlotDetailsDto
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import org.joda.time.DateTime

/**
 * address and slotDetails are non-null, while collectionPointDetails, externalAddress and
 * carrierDetails are optional; expiryTime is a nullable joda DateTime, and deliveryDestinationId
 * is a nullable DeliveryReference read from the key of the same name.
 */
data class DeliveryDto(

    @SerializedName("deliveryMethod")
    val deliveryMethod: DeliveryMethod,

    @SerializedName("expiryTime")
    val expiryTime: DateTime?,

    @SerializedName("deliveryDestinationId")
    val deliveryDestinationId: DeliveryReference?,

    @SerializedName("address")
    val address: AddressDto,

    @SerializedName("collectionPointDetails")
    val collectionPointDetails: CollectionPointDetailsDto?,

    @SerializedName("slotDetails")
    val slotDetails: SlotDetailsDto,

    @SerializedName("deliveryPriceChanged")
    val deliveryPriceChanged: Boolean?,

    @SerializedName("carrierDetails")
    val carrierDetails: CarrierDetailsDto?,

    @SerializedName("externalAddress")
    val externalAddress: ExternalAddressDto?
)
