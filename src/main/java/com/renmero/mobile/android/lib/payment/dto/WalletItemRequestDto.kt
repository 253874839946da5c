/*
 * Gson-serialized request body that holds one token under the JSON key "token".
 */
package com.renmero.mobile.android.lib.payment.dto

import com.google.gson.annotations.SerializedName

data class WalletItemRequestDto(
    @SerializedName("token") val token: String
)
