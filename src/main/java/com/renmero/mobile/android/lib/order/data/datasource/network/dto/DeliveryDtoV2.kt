/*
 * Describes the delivery part of an order as Gson reads it from JSON. Each property is bound to
 * the JSON key in its SerializedName annotation, so Kotlin names can change without breaking
 * parsing. Every property is nullable, so a payload missing any key still parses, and readers must
 * handle each absent value.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.renmero.mobile.android.generated.dto.OrderStateDto
import com.renmero.mobile.android.generated.dto.OrderStatusDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.CollectionPointDetailsDto
import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto
import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import org.joda.time.DateTime

/**
 * Because this is a data class, instances with equal field values compare equal, and copy() can
 * change one field while keeping the others.
 */
data class DeliveryDtoV2(
    @SerializedName("address") val address: AddressDtoV2?,
    @SerializedName("slot") val slot: SlotDtoV2?,
    @SerializedName("currentState") val currentState: OrderStateDto?,
    @SerializedName("status") val status: OrderStatusDto?,
    @SerializedName("estimatedTimeArrival") val estimatedTimeArrival: DateTime?,
    @SerializedName("collectionCode") val collectionCode: String?,
    @SerializedName("collectionPointDetails") val collectionPointDetails: CollectionPointDetailsDto?,
    @SerializedName("deliveryMethod") val deliveryMethod: DeliveryMethod?,
    @SerializedName("externalAddress") val externalAddress: ExternalAddressDto?,
    @SerializedName("carrierDetails") val carrierDetails: CarrierDetailsDto?,
)
