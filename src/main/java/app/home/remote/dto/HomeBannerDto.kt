/*
 * Gson model of the homepage banner response, with every field nullable; HomeBannerMapper keeps
 * targetUri as null but turns the other text fields into empty strings.
 */
package app.home.remote.dto

import com.google.gson.annotations.SerializedName

data class HomeBannerDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("targetUri") val targetUri: String?,
    @SerializedName("altText") val altText: String?,
    @SerializedName("images") val images: List<BannerImageDto>?
)
