/*
 * Gson request whose psp name, success URL and cancel URL are all required strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CreateFundingInstrumentRequestDto(
    @SerializedName("psp")
    val psp: String,
    @SerializedName("successUrl")
    val successUrl: String,
    @SerializedName("cancelUrl")
    val cancelUrl: String
)
