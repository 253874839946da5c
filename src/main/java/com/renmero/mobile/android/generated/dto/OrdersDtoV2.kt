/*
 * Wraps the non-null orders array as a list of OrderDtoV2 entries.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class OrdersDtoV2(
    @SerializedName("orders")
    val orders: List<OrderDtoV2>
)
