/*
 * Gives the integer width and height that ImageDto nests under its "resolution" key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ImageResolutionDto(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
)
