/*
 * Gson-mapped bulk quick cart: cart and slot IDs, an optional joda-money total and one
 * BulkQuickAddProductDto per product.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class BulkQuickCart(
    @SerializedName("cartId")
    val cartId: String,
    @SerializedName("slotId")
    val slotId: String,
    @SerializedName("cartTotalPrice")
    val cartTotalPrice: Money?,
    @SerializedName("products")
    val products: List<BulkQuickAddProductDto>
)
