/*
 * Holds one image's JSON fields, each matched to a key by Gson through @SerializedName: content
 * type, URL, integer width and height, a ratio kept as text, and an alt text that may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ImageCompDto(
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("ratio")
    val ratio: String,
    @SerializedName("altText")
    val altText: String?
)
