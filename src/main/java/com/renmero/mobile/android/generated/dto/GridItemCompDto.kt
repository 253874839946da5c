/*
 * Holds one grid item as Gson reads it from JSON, with each property bound by @SerializedName to
 * its JSON key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id and type are declared non-null; the other seven fields are nullable, so callers must
 * handle each one being absent.
 */
data class GridItemCompDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("targetUri")
    val targetUri: String?,
    @SerializedName("destinationLinkType")
    val destinationLinkType: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("altText")
    val altText: String?,
    @SerializedName("images")
    val images: List<ImageCompDto>?,
)
