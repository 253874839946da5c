/*
 * Gson request with only required psp and token strings, without a card-form flag.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CreateWalletItemRocketRequestDto(
    @SerializedName("psp")
    val psp: String,
    @SerializedName("token")
    val token: String
)
