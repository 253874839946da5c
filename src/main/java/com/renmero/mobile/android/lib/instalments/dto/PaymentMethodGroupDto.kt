package com.renmero.mobile.android.lib.instalments.dto

import com.google.gson.annotations.SerializedName

/**
 * One payment method group of the payment method groups response. A type the app does not know
 * parses as null.
 */
data class PaymentMethodGroupDto(
    @SerializedName("type")
    val type: Type?,
    @SerializedName("note")
    val note: String,
    @SerializedName("iconAssetsNames")
    val iconAssetsNames: List<String?>,
    @SerializedName("available")
    val available: Boolean,
) {
    enum class Type {
        PAY_NOW,
        PAY_ON_DELIVERY,
        PAY_BY_INVOICE,
        INSTALMENTS,
    }
}
