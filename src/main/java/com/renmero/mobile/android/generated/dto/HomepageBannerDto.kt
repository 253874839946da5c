/*
 * Holds a home page banner with a required id, name, alt text and ImageDto2 list, plus a nullable
 * content source and target URI.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class HomepageBannerDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("altText")
    val altText: String,
    @SerializedName("images")
    val images: List<ImageDto2>,
    @SerializedName("contentSource")
    val contentSource: String?,
    @SerializedName("targetUri")
    val targetUri: String?,
)
