/*
 * Describes a product advert banner that carries sized images, an alignment and an optional
 * target. All the Banner properties map directly from constructor parameters.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea

public data class ProductsAdBanner(
    override val id: String,
    override val altText: String,
    override val targetUri: String?,
    override val name: String,
    val images: List<BannerImage>,
    override val placement: BannerPlacement?,
    override val contentSource: ContentSource,
    override val segments: List<AdvertSegmentId>,
    override val format: BannerFormat?,
    override val position: Int?,
    val alignment: BannerAlignment?,
    override val target: ResponsiveBanner.Target?,
) : PositionedBanner {
    public data class BannerImage(
        val url: String,
        val resolution: BannerResolution,
        var safeArea: SafeArea? = null,
    )

    public data class BannerResolution(
        val width: Int,
        val height: Int,
    )

    /**
     * Builds a banner from images and segments alone. The text fields get fixed text, and the
     * placement is BELOW_GRID with a CONTENTFUL source. The target URI, format, position,
     * alignment and target are all left null.
     */
    public constructor(
        images: List<BannerImage>,
        segments: List<AdvertSegmentId>,
    ) : this(
        "id",
        "altText",
        null,
        "Banner name",
        images,
        BannerPlacement.BELOW_GRID,
        ContentSource.CONTENTFUL,
        segments,
        null,
        null,
        null,
        null,
    )
}
