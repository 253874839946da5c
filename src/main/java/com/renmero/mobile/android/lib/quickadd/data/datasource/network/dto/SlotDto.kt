/*
 * Holds a slot's start and end times, each both as sent and localized, read by Gson under the
 * serialized names given on each field.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class SlotDto(
    @SerializedName("startTime") val startTime: DateTime,
    @SerializedName("localizedStartTime") val localizedStartTime: DateTime,
    @SerializedName("endTime") val endTime: DateTime,
    @SerializedName("localizedEndTime") val localizedEndTime: DateTime
)
