/*
 * Describes a named campaign with a label and an icon URL, and the list of MenuCampaignItemDto
 * entries it contains.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class MenuCampaignDto(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("label") val label: String,
        @SerializedName("iconUrl") val iconUrl: String,
        @SerializedName("items") val items: List<MenuCampaignItemDto>
)
