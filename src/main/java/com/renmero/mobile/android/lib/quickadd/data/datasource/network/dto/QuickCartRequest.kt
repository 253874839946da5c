/*
 * Gson-mapped body carrying one product ID and quantity; orderId, unlike in BulkQuickAddRequest,
 * has no default and must be passed.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class QuickCartRequest(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productQuantity")
    val productQuantity: Int,
    @SerializedName("orderId")
    val orderId: String?
)
