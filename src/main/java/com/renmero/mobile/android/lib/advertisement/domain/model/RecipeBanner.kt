/*
 * Describes a recipe as a positioned banner: the recipe fields carry the content, and the banner
 * identity, name, alt text and link target are taken from them.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

data class RecipeBanner(
    val recipeId: String,
    val title: String,
    val totalTimeMinutes: Int,
    val image: RecipesImage,
    val servings: Servings?,
    override val target: ResponsiveBanner.Target? = null,
    override val placement: BannerPlacement?,
    override val format: BannerFormat?,
    override val contentSource: ContentSource,
    override val segments: List<AdvertSegmentId>,
    override val position: Int?,
) : PositionedBanner {

    data class RecipesImage(
        val url: String,
        val altText: String?,
    )

    data class Servings(
        val number: Int,
    )

    /**
     * The title also serves as the banner name and alt text; the target URI is null whenever
     * target is null.
     */
    override val id: String get() = recipeId
    override val name: String get() = title
    override val altText: String get() = title
    override val targetUri: String? get() = target?.uri
}
