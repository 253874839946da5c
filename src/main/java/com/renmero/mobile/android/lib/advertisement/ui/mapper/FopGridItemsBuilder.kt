/*
 * Turns products plus ad banners into the flat list a grid displays.
 * ProductsWithPositionedBannersMapper first merges and orders them, and each element is then
 * wrapped as a banner or product item. Last, a medium-rectangle banner and a double-tile banner
 * are inserted. The double-tile index counts the earlier insertion, so the two steps must keep
 * this order.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper

import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerAlignment
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.FopGridItem
import com.renmero.mobile.android.lib.advertisement.domain.model.FopGridItem.BannerFopGridItem
import com.renmero.mobile.android.lib.advertisement.domain.model.FopGridItem.ProductFopGridItem
import com.renmero.mobile.android.lib.advertisement.domain.model.PositionedBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner

internal class FopGridItemsBuilder(
    private val productsWithBannersMapper: ProductsWithPositionedBannersMapper
) {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any, BANNER : Banner> buildGridWithFopAndBanners(
        banners: List<BANNER>,
        items: List<T>,
        columnCount: Int
    ): ArrayList<FopGridItem<T>> = items
        .run { productsWithBannersMapper.joinAndSortProductsWithAdBanners(items, banners) }
        .map { it.adaptGridItemToFopGridItem<T>() }
        .toCollection(ArrayList())
        .apply {
            // Only the first MEDIUM_RECTANGLE that is a ProductsAdBanner is used, and only when
            // there are items; it goes to the head of the grid.
            val bigAdsBanner = banners.firstOrNull { it.format == BannerFormat.MEDIUM_RECTANGLE && it is ProductsAdBanner }
                ?.let { it as ProductsAdBanner }

            if (bigAdsBanner != null && items.isNotEmpty()) {
                add(0, BannerFopGridItem(bigAdsBanner) as FopGridItem<T>)
            }

            val doubleTileAdsBanner = banners.firstOrNull { it.format == BannerFormat.DOUBLE_TILE && it is ProductsAdBanner }
                ?.let { it as ProductsAdBanner }
            val alignment: BannerAlignment? = doubleTileAdsBanner?.alignment

            if (doubleTileAdsBanner != null && alignment != null && items.isNotEmpty()) {
                // LEFT maps to index 0, and any other alignment maps to the first row's last
                // column. For example, columnCount 3 gives 2, while columnCount 1 gives 4.
                val columnBeforePlacement =
                    if (alignment != BannerAlignment.LEFT) if (columnCount == 1) columnCount + 3 else columnCount - 1 else 0

                // For example, with no medium rectangle, one item in three columns becomes
                // [product, spacer], so the banner lands at index 2.
                if (alignment == BannerAlignment.RIGHT && items.size == 1 && columnCount == 3) {
                    add(FopGridItem.SpacerFopGridItem as FopGridItem<T>)
                }

                // coerceAtMost keeps the index valid for add, appending when the list is shorter
                // than the target.
                add(columnBeforePlacement.coerceAtMost(size), BannerFopGridItem(doubleTileAdsBanner) as FopGridItem<T>)
            }
        }

    /**
     * Because of erasure, the cast to T is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Any?.adaptGridItemToFopGridItem(): FopGridItem<T> = if (this is PositionedBanner) {
        BannerFopGridItem(this) as FopGridItem<T>
    } else {
        ProductFopGridItem(this as T)
    }
}
