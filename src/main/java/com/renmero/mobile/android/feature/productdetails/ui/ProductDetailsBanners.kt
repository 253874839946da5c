/*
 * Shows the optional advertising banner on the product details screen. The subtype of the state
 * picks either a static clickable banner or a horizontal banner row, and clicks, visibility and
 * impressions are all sent to ProductDetailsCallbacks.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.productdetails.ui.state.ProductDetailsBannerState
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.compose.AdvertisingBannerClickable
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose.HorizontalBannerWithState

@Composable
internal fun ProductDetailsBanners(
    state: ProductDetailsBannerState?,
    productDetailsCallbacks: ProductDetailsCallbacks,
    placement: BannerPlacement,
) {
    // The static banner has no placement string or index, so both are passed as null. The
    // horizontal banner gets the callbacks by reference, so it supplies those values itself, and
    // it reports impressions with the placement given here.
    when (state) {
        is ProductDetailsBannerState.Static -> AdvertisingBannerClickable(
            bannerState = state.bannerState,
            onAction = { productDetailsCallbacks.adBannerClicked(state.bannerState, null, null) },
            onVisible = { productDetailsCallbacks.adBannerDisplayed(state.bannerState, null, null) },
            debugViewTag = "product_details_above_grid_banner",
        )
        is ProductDetailsBannerState.Horizontal -> HorizontalBannerWithState(
            state = state.state,
            onAction = productDetailsCallbacks::adBannerClicked,
            onVisible = productDetailsCallbacks::adBannerDisplayed,
            impressionTracker = { bannerState ->
                productDetailsCallbacks.onHorizontalBannerShown(bannerState, placement)
            },
        )
        // A null state draws nothing and reports nothing.
        null -> Unit
    }
}
