/*
 * Gson model of an image's width range; HomeBannerMapper reads min and max by name, so their
 * declaration order does not matter.
 */
package app.home.remote.dto

import com.google.gson.annotations.SerializedName

data class WidthRangeDto(
    @SerializedName("max") val max: Int,
    @SerializedName("min") val min: Int
)
