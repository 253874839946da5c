/*
 * Gson-mapped order nested in QuickCartResponse, BulkQuickAddResponse and QuickAddOrdersResponse,
 * carrying its own SlotDto.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Only billingAddressId is nullable; every other field is declared non-null.
 */
data class OrderDto(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("regionId")
    val regionId: String,
    @SerializedName("isEditable")
    val isEditable: Boolean,
    @SerializedName("slot")
    val slot: SlotDto,
    @SerializedName("billingAddressId")
    val billingAddressId: String?
)
