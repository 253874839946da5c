/*
 * Holds a hero image with a headline, the headline's colour as a hex string, alt text and a list
 * of MediaDto, all declared non-null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class HeroImageDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("headline")
    val headline: String,
    @SerializedName("headlineHexColour")
    val headlineHexColour: String,
    @SerializedName("altText")
    val altText: String,
    @SerializedName("media")
    val media: List<MediaDto>,
)
