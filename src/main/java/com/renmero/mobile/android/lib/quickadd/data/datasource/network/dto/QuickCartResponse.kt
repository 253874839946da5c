/*
 * Gson-mapped single-product quick-add result: the order, an order count, the QuickCartDto and an
 * optional missing-orders reason.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class QuickCartResponse(
    @SerializedName("order")
    val order: OrderDto,
    @SerializedName("ordersNumber")
    val ordersNumber: Int,
    @SerializedName("quickCart")
    val quickCart: QuickCartDto,
    @SerializedName("missingOrdersReason")
    val missingOrdersReason: String?
)
