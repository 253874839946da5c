/*
 * Request body holding one required payment token, which Gson writes under the "token" key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class UpdatePaymentCompleteRequestDtoV2(
    /* Payment token */
    @SerializedName("token")
    val token: String,
)
