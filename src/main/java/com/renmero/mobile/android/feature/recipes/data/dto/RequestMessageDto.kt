/*
 * Gson request body carrying one message string under the key "message".
 */
package com.renmero.mobile.android.feature.recipes.data.dto

import com.google.gson.annotations.SerializedName

data class RequestMessageDto(
    @SerializedName("message")
    val message: String,
)
