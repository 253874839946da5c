/*
 * Holds one message with its id, text and role, plus a list of RecipeDto results attached to it.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class MessageDto(
        @SerializedName("messageId") val messageId: String,
        @SerializedName("message") val message: String,
        @SerializedName("role") val role: String,
        @SerializedName("results") val results: List<RecipeDto>
)
