/*
 * Holds a delivery slot's start, end and expiry times, each nullable, for use inside
 * SlotBookedEventDto.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class SlotDataDto(
    @SerializedName("startTime")
    val startTime: DateTime?,
    @SerializedName("endTime")
    val endTime: DateTime?,
    @SerializedName("expiryTime")
    val expiryTime: DateTime?
)
