/*
 * Gson request body with an optional token string and an optional draftBasketId string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ConfirmLeasedSlotRequestDto(
    @SerializedName("token")
    val token: String?,
    @SerializedName("draftBasketId")
    val draftBasketId: String?
)
