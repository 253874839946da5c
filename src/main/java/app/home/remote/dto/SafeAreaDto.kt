/*
 * Gson model of a banner image's safe-area width and height, which HomeBannerMapper copies into
 * SafeArea.
 */
package app.home.remote.dto

import com.google.gson.annotations.SerializedName

data class SafeAreaDto(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
)
