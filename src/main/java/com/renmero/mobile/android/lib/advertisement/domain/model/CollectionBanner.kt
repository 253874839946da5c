/*
 * Adapts a collection into a PositionedBanner. The collection id serves as the banner id, and the
 * title serves as both the name and the alt text. The target is always null, so targetUri is
 * always null as well. Hash and text are written by hand, while equality stays data-class
 * generated over the constructor properties.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

public data class CollectionBanner(
    val collectionId: String,
    val title: String,
    val image: BannerImage,
    override val placement: BannerPlacement?,
    override val format: BannerFormat?,
    override val contentSource: ContentSource,
    override val segments: List<AdvertSegmentId>,
    override val position: Int?,
) : PositionedBanner {
    /**
     * This image type is separate from ProductsAdBanner.BannerImage and carries its own optional
     * alt text.
     */
    public data class BannerImage(
        val url: String,
        val altText: String?,
    )

    override val id: String
        get() = collectionId

    override val altText: String
        get() = title

    override val name: String
        get() = title

    override val targetUri: String?
        get() = target?.uri

    /**
     * Always null here, so every call to targetUri also yields null.
     */
    override val target: ResponsiveBanner.Target? get() = null

    // Written out so that the target takes part in the hash and the text
    override fun hashCode(): Int {
        // Each step computes 31 times the running hash plus the next property's hash. A null
        // property adds 0, so the always-null target contributes 0.
        var result = collectionId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (placement?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + contentSource.hashCode()
        result = 31 * result + segments.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CollectionBanner(collectionId=$collectionId, title=$title, image=$image, target=$target, " +
            "placement=$placement, format=$format, contentSource=$contentSource, segments=$segments, " +
            "position=$position)"
}
