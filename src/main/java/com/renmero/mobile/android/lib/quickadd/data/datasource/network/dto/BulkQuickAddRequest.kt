/*
 * Gson-mapped body for a bulk quick-add call, holding only an optional order ID that defaults to
 * null.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class BulkQuickAddRequest(
    @SerializedName("orderId")
    val orderId: String? = null
)
