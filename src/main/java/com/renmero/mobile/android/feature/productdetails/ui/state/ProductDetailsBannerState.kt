/*
 * Holds the banner shown on product details as one of two cases: a static banner view state or a
 * horizontal banner state.
 */
package com.renmero.mobile.android.feature.productdetails.ui.state

import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

sealed interface ProductDetailsBannerState {
    data class Static(val bannerState: BannerViewState) : ProductDetailsBannerState
    data class Horizontal(val state: HorizontalBannerState) : ProductDetailsBannerState
}
