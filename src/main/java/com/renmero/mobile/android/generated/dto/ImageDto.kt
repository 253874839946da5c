/*
 * Holds an image URL and content type, with the pixel size nested in an ImageResolutionDto under
 * the "resolution" key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("resolution")
    val resolution: ImageResolutionDto
)
