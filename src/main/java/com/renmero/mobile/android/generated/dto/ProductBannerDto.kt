/*
 * Describes a banner by id, name, image URL and alt text, all required, plus a required AreaDto
 * safe area and an optional target URI.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ProductBannerDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("altText")
    val altText: String,
    @SerializedName("safeArea")
    val safeArea: AreaDto,
    @SerializedName("targetUri")
    val targetUri: String?
)
