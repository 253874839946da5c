/*
 * Gson-mapped reply that opens a chat: its first message, the chat id, and the chat's expiry as a
 * Joda DateTime.
 */
package com.renmero.mobile.android.feature.recipes.data.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class LlmInitialResponseDto(
    @SerializedName("initialMessage")
    val initialMessage: ResponseMessageDto,
    @SerializedName("chatId")
    val chatId: String,
    @SerializedName("expiryTime")
    val expiryTime: DateTime,
)
