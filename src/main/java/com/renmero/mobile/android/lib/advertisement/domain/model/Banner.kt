/*
 * Defines the common shape of a banner, with every property nullable. Implementers may narrow
 * properties to non-null types, as CollectionBanner and ProductsAdBanner do.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

public interface Banner {
    public val name: String?
    public val id: String?
    public val altText: String?
    public val targetUri: String?
    public val placement: BannerPlacement?
    public val contentSource: ContentSource?
    public val segments: List<AdvertSegmentId>?
    public val format: BannerFormat?
    public val target: ResponsiveBanner.Target?
}
