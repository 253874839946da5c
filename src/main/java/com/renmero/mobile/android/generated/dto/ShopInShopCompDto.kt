/*
 * Carries a shop-in-shop built from components and decoded by Gson. It has an id and name, an
 * ordered list of component items, products with a total count, and containers looked up by string
 * key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * totalProducts comes from the JSON and is not counted from items, so the two can differ.
 * navigationBars and richTextComponents may be null, while the hero and grid maps are typed
 * non-null.
 */
data class ShopInShopCompDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("componentItems")
    val componentItems: List<ComponentItemCompDto>,

    @SerializedName("items")
    val items: List<DecoratedProductDto>,

    @SerializedName("totalProducts")
    val totalProducts: Int,

    @SerializedName("heroImageContainers")
    val heroImageContainers: Map<String, HeroImageCompDto>,

    @SerializedName("gridContainers")
    val gridContainers: Map<String, GridContainerCompDto>,

    @SerializedName("label")
    val label: String?,

    @SerializedName("navigationBars")
    val navigationBars: Map<String, NavigationBarCompDto>?,

    @SerializedName("richTextComponents")
    val richTextComponents: Map<String, RichTextCompDto>?,
)
