/*
 * Gson-mapped reply carrying chatId and userMessageId strings, a responseMessage MessageDto, and a
 * Joda DateTime expiryTime.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class LlmMessageResponseDto(
  @SerializedName("chatId")
  val chatId: String,
  @SerializedName("userMessageId")
  val userMessageId: String,
  @SerializedName("responseMessage")
  val responseMessage: MessageDto,
  @SerializedName("expiryTime")
  val expiryTime: DateTime
)
