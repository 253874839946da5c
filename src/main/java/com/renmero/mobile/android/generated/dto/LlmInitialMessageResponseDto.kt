/*
 * Gson-mapped reply carrying a chatId, an initialMessage MessageDto and a Joda DateTime
 * expiryTime.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class LlmInitialMessageResponseDto(
  @SerializedName("chatId")
  val chatId: String,
  @SerializedName("initialMessage")
  val initialMessage: MessageDto,
  @SerializedName("expiryTime")
  val expiryTime: DateTime
)
