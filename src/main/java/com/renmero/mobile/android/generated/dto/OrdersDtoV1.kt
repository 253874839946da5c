/*
 * Wraps the non-null orders array as a list of OrderDtoV1 entries.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class OrdersDtoV1(
    @SerializedName("orders")
    val orders: List<OrderDtoV1>
)
