/*
 * Gson content model holding an optional hero image and an optional list of subcategories.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ContentDto(
    @SerializedName("heroImage")
    val heroImage: HeroImageDto?,
    @SerializedName("subCategories")
    val subCategories: List<SubCategoryDto>?
)
