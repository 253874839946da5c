/*
 * Describes one banner placed among product cards: its id, ad item, alt text, image, margins, an
 * optional span override and callbacks.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import com.airbnb.epoxy.EpoxyModel

data class ProductCardBanner(
    val id: String,
    val bannerItem: ProductsAdBannerEpoxy,
    val altText: String,
    val spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?,
    val bannerImage: BannerImageItem,
    val margins: Int,
    val cardBannerCallbacks: ProductCardBannerCallbacks?,
)
