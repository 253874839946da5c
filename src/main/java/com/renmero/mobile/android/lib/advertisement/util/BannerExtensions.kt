/*
 * List filters that split banners by placement, format and subtype. getWithinGridPositionedBanners
 * supplies the banners that the positioned-banner mapper merges into the product grid.
 */
package com.renmero.mobile.android.lib.advertisement.util

import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.PositionedBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner

/**
 * Checks placement on every banner first, then keeps only PositionedBanner instances, so the
 * result is typed List<PositionedBanner>.
 */
fun List<Banner>.getWithinGridPositionedBanners() =
    filter { banner -> banner.placement == BannerPlacement.WITHIN_GRID }.filterIsInstance<PositionedBanner>()

fun List<Banner>.getAboveGridHorizontalProductsAdBanners() =
    filterProductsAdBanners().filter { banner ->
        banner.placement == BannerPlacement.ABOVE_GRID && banner.format == BannerFormat.HORIZONTAL
    }

fun List<Banner>.getBelowGridHorizontalProductsAdBanners() =
    filterProductsAdBanners().filter { banner ->
        banner.placement == BannerPlacement.BELOW_GRID && banner.format == BannerFormat.HORIZONTAL
    }

fun List<Banner>.filterResponsiveBanners() =
    filterIsInstance<ResponsiveBanner>()

fun List<Banner>.filterProductsAdBanners() =
    filterIsInstance<ProductsAdBanner>()

/**
 * The receiver is ArrayList, not List, and the final filterIsInstance narrows the element type to
 * ProductsAdBanner.
 */
fun ArrayList<Banner>.filterMediumRectangleProductsAdBanners() =
    filter { it.format == BannerFormat.MEDIUM_RECTANGLE && it is ProductsAdBanner }.filterIsInstance<ProductsAdBanner>()

/**
 * Casts every element, so each must be a ProductsAdBanner or a ClassCastException is thrown. The
 * result stays List<Banner>.
 */
fun List<Banner>.filterWithinGridProductsAdBanners() = filter {
    (it as ProductsAdBanner).placement == BannerPlacement.WITHIN_GRID
}

/**
 * Keeps banners of every subtype whose format is anything but MEDIUM_RECTANGLE.
 */
fun List<Banner>.filterNonMediumRectangleBanners() =
    filter { banner -> banner.format != BannerFormat.MEDIUM_RECTANGLE }
