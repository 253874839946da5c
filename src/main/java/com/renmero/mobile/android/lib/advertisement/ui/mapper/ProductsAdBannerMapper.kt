/*
 * Maps a products ad banner to its UI image item and picks a placeholder resource for banners
 * without images.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper

import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.model.Resolution
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner

object ProductsAdBannerMapper {

    /**
     * Uses only the first image, so an empty images list throws NoSuchElementException.
     */
    fun toBannerImageItem(item: ProductsAdBanner): BannerImageItem =
        BannerImageItem(
            item.images.first().url,
            item.images.first().safeArea,
            Resolution(item.images.first().resolution.width, item.images.first().resolution.height),
        )

    /**
     * Without images, the double-tile and medium-rectangle formats get null, and any other format,
     * null included, gets the fixed id. With images the result is always null.
     */
    fun placeholderResId(hasImages: Boolean, format: BannerFormat?): Int? =
        when {
            !hasImages && format == BannerFormat.DOUBLE_TILE ||
                !hasImages && format == BannerFormat.MEDIUM_RECTANGLE -> null
            // resource id
            !hasImages -> 2131166270
            else -> null
        }

}
