/*
 * Gson mapping of the communications block JSON: a top-level object with nested background,
 * images, width ranges, safe areas and text. Each field is bound by its SerializedName key rather
 * than by the Kotlin name.
 */
package com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id differs from its JSON key, communicationsBlockId. Gson does not run Kotlin null checks,
 * so a missing key can leave a non-null property such as name or background null.
 */
data class CommunicationsBlockDto(
    @SerializedName("communicationsBlockId")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("background")
    val background: BackgroundDto,
    @SerializedName("text")
    val text: TextDto?,
    @SerializedName("targetUri")
    val targetUri: String?,
    @SerializedName("linkType")
    val linkType: String?,
) {
    data class BackgroundDto(
        @SerializedName("altText")
        val altText: String?,
        @SerializedName("alignment")
        val alignment: String?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("images")
        val images: List<ImageDto>?,
    )

    data class ImageDto(
        @SerializedName("url")
        val url: String,
        @SerializedName("widthRange")
        val widthRange: WidthRangeDto,
        @SerializedName("safeArea")
        val safeArea: SafeAreaDto,
    )

    data class SafeAreaDto(
        @SerializedName("width")
        val width: Int,
        @SerializedName("height")
        val height: Int,
    )

    data class TextDto(
        @SerializedName("color")
        val color: String,
        @SerializedName("value")
        val value: String,
        @SerializedName("bodyText")
        val bodyText: String?,
        @SerializedName("callToActionText")
        val callToActionText: String?,
        @SerializedName("callToActionColor")
        val callToActionColor: String?,
    )

    /**
     * Bounds are kept as received; nothing here checks that min is not greater than max.
     */
    data class WidthRangeDto(
        @SerializedName("max")
        val max: Int,
        @SerializedName("min")
        val min: Int,
    )
}
