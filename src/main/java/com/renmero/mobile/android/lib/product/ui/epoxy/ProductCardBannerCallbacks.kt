/*
 * Reports a click on a product-card banner, or its dismissal, together with the card position, the
 * banner and an optional target address.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

interface ProductCardBannerCallbacks {
    fun onBannerClicked(fopIndex: Int, bannerItem: ProductsAdBannerEpoxy, targetUrl: String?)
    fun onBannerDismissed(fopIndex: Int, bannerItem: ProductsAdBannerEpoxy, targetUrl: String?)
}
