/*
 * Is one entry of a MenuCampaignDto items list, with display text, an image URL with alt text, and
 * a target string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class MenuCampaignItemDto(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("label") val label: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("altText") val altText: String,
        @SerializedName("target") val target: String
)
