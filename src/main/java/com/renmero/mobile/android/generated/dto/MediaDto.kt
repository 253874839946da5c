/*
 * Describes one media asset by content type, url, width, height and an AssetSize value, and all of
 * these fields are non-null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class MediaDto(
        @SerializedName("contentType") val contentType: String,
        @SerializedName("url") val url: String,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("assetSize") val assetSize: AssetSize
)
