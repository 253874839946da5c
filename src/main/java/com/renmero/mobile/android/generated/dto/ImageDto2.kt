/*
 * Describes an image by its URL plus two nested objects, a WidthRangeDto and a SafeAreaDto, read
 * from the matching JSON keys.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ImageDto2(
    @SerializedName("url")
    val url: String,
    @SerializedName("widthRange")
    val widthRange: WidthRangeDto,
    @SerializedName("safeArea")
    val safeArea: SafeAreaDto
)
