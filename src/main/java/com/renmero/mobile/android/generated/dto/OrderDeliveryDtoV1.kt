/*
 * Gson-mapped order delivery pairing an optional OrderAddressDtoV1 with an optional
 * OrderSlotDtoV1.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class OrderDeliveryDtoV1(
    @SerializedName("address")
    val address: OrderAddressDtoV1?,
    @SerializedName("slot")
    val slot: OrderSlotDtoV1?
)
