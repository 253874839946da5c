/*
 * Gson model for one banner image; each field is nullable, so HomeBannerMapper either defaults it
 * or requires it.
 */
package app.home.remote.dto

import com.google.gson.annotations.SerializedName

data class BannerImageDto(
    @SerializedName("url") val url: String?,
    @SerializedName("widthRange") val widthRange: WidthRangeDto?,
    @SerializedName("safeArea") val safeArea: SafeAreaDto?
)
