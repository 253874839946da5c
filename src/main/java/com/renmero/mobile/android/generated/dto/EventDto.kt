/*
 * Named event with an id and ContentDto content; the content format and label are optional
 * strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class EventDto(
  @SerializedName("eventId") var eventId: String,
  @SerializedName("name") var name: String,
  @SerializedName("content") var content: ContentDto,
  @SerializedName("contentFormat") var contentFormat: String?,
  @SerializedName("label") var label: String?
)
