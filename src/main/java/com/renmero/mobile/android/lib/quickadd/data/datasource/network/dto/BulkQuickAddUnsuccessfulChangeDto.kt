/*
 * Gson-mapped detail of a failed change for one bulk product: a quantity and an optional reason
 * text.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class BulkQuickAddUnsuccessfulChangeDto(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("reason")
    val reason: String?
)
