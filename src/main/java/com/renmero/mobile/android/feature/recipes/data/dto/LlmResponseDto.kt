/*
 * Gson-mapped reply to a sent message, pairing the id given to the user's message with the
 * response message, the chat id and a new expiry time.
 */
package com.renmero.mobile.android.feature.recipes.data.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class LlmResponseDto(
    @SerializedName("userMessageId")
    val userMessageId: String,
    @SerializedName("responseMessage")
    val responseMessage: ResponseMessageDto,
    @SerializedName("chatId")
    val chatId: String,
    @SerializedName("expiryTime")
    val expiryTime: DateTime,
)
