/*
 * Holds the same fields, with the same JSON keys, as SisCategoryCompDto: an id, name, component
 * items, keyed containers and an optional label.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Because data-class equality is per type, an instance of this class never equals a
 * SisCategoryCompDto with identical values, and one cannot be passed where the other is expected.
 */
data class SisCategoryCompDto2(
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
