/*
 * Gson-mapped list of orders, with an optional reason string for orders that are missing.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class QuickAddOrdersResponse(
    @SerializedName("orders")
    val orders: List<OrderDto>,
    @SerializedName("missingOrdersReason")
    val missingOrdersReason: String?
)
