package com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertSegmentId

/**
 * The fields of a products advert ([AdvertDto.fields] of a PRODUCTS advert): its banner's texts, link, placement,
 * images and segments. Gson does not enforce Kotlin nullability, so a missing key reads as null.
 */
internal data class ProductsAdBannerDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("altText") val altText: String?,
    @SerializedName("targetUri") val targetUri: String?,
    @SerializedName("placement") val placement: String?,
    @SerializedName("contentSource") val contentSource: String?,
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("segments") val segments: List<AdvertSegmentId>?,
) {
    data class Image(
        @SerializedName("url") val url: String,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
    )
}
