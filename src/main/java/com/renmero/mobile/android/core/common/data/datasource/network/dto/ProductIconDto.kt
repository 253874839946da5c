/*
 * Describes a product icon read from JSON: an image URL, a label and an optional icon type.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class ProductIconDto(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("type")
    val type: IconTypeDto?,
)
