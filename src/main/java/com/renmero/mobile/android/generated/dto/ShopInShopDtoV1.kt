/*
 * Gson decodes a simpler shop-in-shop shape into this class: products and a total count, with one
 * optional hero image and an optional sub-category list instead of keyed containers.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ShopInShopDtoV1(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("items")
    val items: List<DecoratedProductDto>,

    @SerializedName("totalProducts")
    val totalProducts: Int,

    @SerializedName("label")
    val label: String?,

    @SerializedName("heroImage")
    val heroImage: HeroImageDto?,

    @SerializedName("subCategories")
    val subCategories: List<SubCategoryDto>?,
)
