/*
 * Gson shape of one advert: its type, optional format, alignment and position, and its
 * type-specific fields kept as raw JSON to parse later.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

internal data class AdvertDto(
    @SerializedName("type") val type: AdvertTypeDto,
    @SerializedName("format") val format: FormatTypeDto?,
    @SerializedName("fields") val fields: JsonObject,
    @SerializedName("aligned") val aligned: AlignmentTypeDto?,
    @SerializedName("position") val position: Int?,
)
