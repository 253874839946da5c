/*
 * Gson shape of a collection card banner: the collection's id, a title, and a nested image object
 * with a URL and optional alt text.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

internal data class CollectionCardBannerDto(
    @SerializedName("collectionId") val collectionId: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: BannerImage,
) {
    data class BannerImage(
        @SerializedName("url") val url: String,
        @SerializedName("altText") val altText: String?,
    )
}
