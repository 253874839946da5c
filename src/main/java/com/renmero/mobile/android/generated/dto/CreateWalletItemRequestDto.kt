/*
 * Gson request with required psp and token strings and a required usesCardForm boolean flag.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CreateWalletItemRequestDto(
    @SerializedName("psp")
    val psp: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("usesCardForm")
    val usesCardForm: Boolean
)
