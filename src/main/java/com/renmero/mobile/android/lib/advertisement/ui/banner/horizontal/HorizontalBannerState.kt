/*
 * Bundles the banners, their location and the carousel state into one value; @Immutable lets
 * Compose treat equal instances as unchanged.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal

import androidx.compose.runtime.Immutable
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner

@Immutable
data class HorizontalBannerState(
    val banners: List<ProductsAdBanner>,
    val bannerLocation: BannerLocation,
    val horizontalBannerCarouselState: HorizontalBannerCarouselState,
)
