package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** A subcategory */
data class SubCategoryDto(
    /** A category identificator */
    @SerializedName("id")
    val id: String,
    /** A category name */
    @SerializedName("name")
    val name: String,
    /** The label text */
    @SerializedName("label")
    val label: String,
    /** The alternative text for the image */
    @SerializedName("altText")
    val altText: String,
    /** The image uri */
    @SerializedName("imageUri")
    val imageUri: String,
    /** The contentType object */
    @SerializedName("contentType")
    val contentType: String,
    /** The width of given image */
    @SerializedName("width")
    val width: Int,
    /** The height of given image */
    @SerializedName("height")
    val height: Int,
    /** The target uri of the category page */
    @SerializedName("targetUri")
    val targetUri: String,
    /** Classification of the link destination */
    @SerializedName("destinationLinkType")
    val destinationLinkType: String?,
)
