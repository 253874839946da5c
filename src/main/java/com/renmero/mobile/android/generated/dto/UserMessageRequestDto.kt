/*
 * Request body holding one required message string, which Gson writes under the "message" key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class UserMessageRequestDto(
    /* The message */
    @SerializedName("message")
    val message: String,
)
