/*
 * Merges a product list with within-grid positioned banners into one feed. Each banner goes at its
 * 1-based position, and the other slots are filled with products in their original order.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper

import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.util.getWithinGridPositionedBanners

object ProductsWithPositionedBannersMapper {

    fun joinAndSortProductsWithAdBanners(products: List<Any>, banners: List<Banner>): List<Any?> {
        val productList = products.toMutableList()
        val sortedPositionedBanners = banners.getWithinGridPositionedBanners()
            .filter { banner -> banner.position != null }.sortedBy { banner -> banner.position }.toMutableList()
        val result = mutableListOf<Any?>()
        // With no products the result is empty even if banners exist. Otherwise every product and
        // every positioned banner gets exactly one slot.
        val listSize = if (productList.isEmpty()) 0 else productList.size + sortedPositionedBanners.size
        // Example: products A, B, C and banners at positions 2 and 10 give five slots: A, banner
        // 2, B, C, then banner 10, which lands last once the products run out.
        for (index in 1..listSize) {
            val positionedBanner = sortedPositionedBanners.firstOrNull { it.position == index }
            val productAtIndex: Any? = when {
                positionedBanner != null -> {
                    sortedPositionedBanners.remove(positionedBanner)
                    positionedBanner
                }
                productList.firstOrNull() != null -> {
                    val product = productList.firstOrNull()
                    if (product != null) {
                        productList.remove(product)
                    }
                    product
                }
                else -> {
                    val banner = sortedPositionedBanners.firstOrNull()
                    if (banner != null) {
                        sortedPositionedBanners.remove(banner)
                    }
                    banner
                }
            }
            result.add(productAtIndex)
        }
        return result.toList()
    }

}
