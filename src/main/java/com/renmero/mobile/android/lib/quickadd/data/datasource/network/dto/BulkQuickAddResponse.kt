/*
 * Gson-mapped bulk quick-add result: the order, an order count and a BulkQuickCart of per-product
 * entries.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class BulkQuickAddResponse(
    @SerializedName("order")
    val order: OrderDto,
    @SerializedName("ordersNumber")
    val ordersNumber: Int,
    @SerializedName("quickCart")
    val quickCart: BulkQuickCart
)
