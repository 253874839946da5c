/*
 * Describes a category page built from components: an id and name, an ordered list of component
 * items, and hero, grid, navigation-bar and rich-text parts, each held in a map keyed by string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * The navigation-bar and rich-text maps are nullable, so an absent or null key leaves them null
 * rather than empty; the hero and grid maps are typed non-null.
 */
data class SisCategoryCompDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("componentItems")
    val componentItems: List<ComponentItemCompDto>,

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
