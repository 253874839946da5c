/*
 * Gson-read payment provider entry: a type key, a display title and subtitle, and a card-form
 * flag.
 */
package com.renmero.mobile.android.lib.payment.dto

import com.google.gson.annotations.SerializedName

data class PaymentProviderDto(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("usesCardForm") val usesCardForm: Boolean
)
