package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Category data with its product count (product count can be zero)
 */
data class FilterCategoryDto(
    @SerializedName("categoryId")
    val categoryId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("productCount")
    val productCount: Int,

    @SerializedName("retailerCategoryId")
    val retailerCategoryId: String?,

    @SerializedName("imageProductId")
    val imageProductId: String?,
)
