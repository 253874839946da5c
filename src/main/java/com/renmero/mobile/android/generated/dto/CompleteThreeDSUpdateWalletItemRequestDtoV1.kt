/*
 * Gson request carrying a required list of key-value details, plus optional psp and paymentId
 * strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CompleteThreeDSUpdateWalletItemRequestDtoV1(
    @SerializedName("details")
    val details: List<KeyValuePairDto>,
    @SerializedName("psp")
    val psp: String?,
    @SerializedName("paymentId")
    val paymentId: String?
)
