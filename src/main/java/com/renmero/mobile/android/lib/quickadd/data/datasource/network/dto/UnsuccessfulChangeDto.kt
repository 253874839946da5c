/*
 * Gson model of a change that could not be fully applied: a quantity and an optional reason. The
 * reason is null both when its key is absent and when its string matches no constant.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class UnsuccessfulChangeDto(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("reason")
    val reason: Reason?
) {
    enum class Reason {
        LIMITED_AVAILABILITY,
        OUT_OF_STOCK,
        TIME_RESTRICTION,
        EXCEEDED_MAX_PURCHASE_QUANTITY,
        EXCEEDED_MAX_QUANTITY
    }
}
