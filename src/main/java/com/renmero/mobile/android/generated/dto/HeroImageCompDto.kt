/*
 * Holds a hero image component whose id, name and image list are required, while the link target
 * and its link type are nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class HeroImageCompDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("images")
    val images: List<ImageCompDto>,
    @SerializedName("targetUri")
    val targetUri: String?,
    @SerializedName("destinationLinkType")
    val destinationLinkType: String?,
)
