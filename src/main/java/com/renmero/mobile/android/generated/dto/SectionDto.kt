/*
 * Holds one decoded section: an engine string, its decorated products and an optional title,
 * filled by Gson.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SectionDto(
    @SerializedName("engine")
    val engine: String,

    @SerializedName("products")
    val products: List<DecoratedProductDto>,

    @SerializedName("sectionTitle")
    val sectionTitle: String?,
)
