/*
 * Holds a grid item with the same fields as GridItemCompDto plus publishedAt, so the Gson instance
 * reading it must know how to turn that JSON value into a Joda DateTime.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The fields are in a different order from GridItemCompDto, which Gson ignores because it matches
 * by key name.
 */
data class GridItemCompDto2(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("publishedAt")
    val publishedAt: DateTime?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("altText")
    val altText: String?,
    @SerializedName("targetUri")
    val targetUri: String?,
    @SerializedName("destinationLinkType")
    val destinationLinkType: String?,
    @SerializedName("images")
    val images: List<ImageCompDto>?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("description")
    val description: String?,
)
