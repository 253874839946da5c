/*
 * Gson-mapped order delivery whose every field is nullable. Beyond address and slot, it carries
 * current state, status, a collection code and an estimated arrival as a Joda DateTime.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class OrderDeliveryDtoV2(
    @SerializedName("address")
    val address: OrderAddressDtoV2?,
    @SerializedName("slot")
    val slot: OrderSlotDtoV2?,
    @SerializedName("currentState")
    val currentState: OrderStateDto?,
    @SerializedName("status")
    val status: OrderStatusDto?,
    @SerializedName("estimatedTimeArrival")
    val estimatedTimeArrival: DateTime?,
    @SerializedName("collectionCode")
    val collectionCode: String?
)
