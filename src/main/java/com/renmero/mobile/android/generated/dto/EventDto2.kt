/*
 * Same shape as EventDto, except that its content field holds ContentDto2 instead of ContentDto.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class EventDto2(
  @SerializedName("eventId") var eventId: String,
  @SerializedName("name") var name: String,
  @SerializedName("content") var content: ContentDto2,
  @SerializedName("contentFormat") var contentFormat: String?,
  @SerializedName("label") var label: String?
)
