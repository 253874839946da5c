package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** A static page with its components. */
data class StaticPageDto(
    /** Id. */
    @SerializedName("id")
    val id: String,
    /** Name. */
    @SerializedName("name")
    val name: String,
    @SerializedName("componentItems")
    val componentItems: List<ComponentItemCompDto>?,
    @SerializedName("heroImageContainers")
    val heroImageContainers: Map<String, HeroImageCompDto>?,
    @SerializedName("gridContainers")
    val gridContainers: Map<String, GridContainerCompDto>?,
    @SerializedName("navigationBars")
    val navigationBars: Map<String, NavigationBarCompDto>?,
    @SerializedName("richTextComponents")
    val richTextComponents: Map<String, RichTextCompDto>?,
)
