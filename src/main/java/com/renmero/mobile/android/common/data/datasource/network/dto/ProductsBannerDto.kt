/*
 * Gson-mapped network model of a product banner: image, alt text, an optional target link (the
 * only field declared nullable), a name and a nested width/height safe area.
 */
package com.renmero.mobile.android.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class ProductsBannerDto(
    @SerializedName("id") val id: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("altText") val altText: String,
    @SerializedName("targetUri") val targetUri: String?,
    @SerializedName("name") val name: String,
    @SerializedName("safeArea") val safeArea: AreaDto,
) {
    data class AreaDto(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
    )
}
