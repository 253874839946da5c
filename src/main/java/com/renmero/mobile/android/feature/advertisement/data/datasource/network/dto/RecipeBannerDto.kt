/*
 * Gson shape of a recipe banner: id, title, total time in minutes, a nested image and optional
 * servings, each nested class mirroring a nested JSON object.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

internal data class RecipeBannerDto(
    @SerializedName("recipeId") val recipeId: String,
    @SerializedName("title") val title: String,
    @SerializedName("totalTimeMinutes") val totalTimeMinutes: Int,
    @SerializedName("image") val image: BannerImage,
    @SerializedName("servings") val servings: Servings?,
) {
    data class BannerImage(
        @SerializedName("url") val url: String,
        @SerializedName("altText") val altText: String?,
    )

    /**
     * The count sits inside its own object, as in {"number": 4}, and the whole object may be
     * absent.
     */
    data class Servings(
        @SerializedName("number") val number: Int,
    )
}
