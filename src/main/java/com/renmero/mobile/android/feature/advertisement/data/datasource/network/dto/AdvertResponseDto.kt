/*
 * Gson shape of a placement response: the placement name, an optional randomize flag and the
 * adverts that AdvertsDtoMapper turns into banners.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

internal data class AdvertResponseDto(
    @SerializedName("placement") val placement: String,
    @SerializedName("randomizeInitialHorizontalAdvert") val randomizeInitialHorizontalAdvert: Boolean?,
    @SerializedName("items") val items: List<AdvertDto>,
)
