/*
 * Timing of an on-demand slot, carried in SlotBookedV2Dto.onDemandProperties; durations are whole
 * minutes, and only collectionTimeInMinutes may be absent.
 */
package com.renmero.mobile.android.feature.slot.data.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

internal data class OnDemandDetailedPropertiesDto(
    @SerializedName("deliveryTimeInMinutes") val deliveryTimeInMinutes: Int,
    @SerializedName("collectionTimeInMinutes") val collectionTimeInMinutes: Int?,
    @SerializedName("approximatedStartTime") val approximatedStartTime: DateTime,
    @SerializedName("approximatedEndTime") val approximatedEndTime: DateTime,
)
