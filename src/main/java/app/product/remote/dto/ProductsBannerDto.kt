/*
 * Banner entry parsed by Gson from JSON; every top-level field is nullable.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

data class ProductsBannerDto(
    @SerializedName("id") val id: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("altText") val altText: String?,
    @SerializedName("targetUri") val targetUri: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("safeArea") val safeArea: AreaDto?
) {
    /**
     * Nested size pair; unlike the outer fields, width and height are non-nullable Int.
     */
    data class AreaDto(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
    )
}
