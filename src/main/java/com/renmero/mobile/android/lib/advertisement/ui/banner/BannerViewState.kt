/*
 * Holds the immutable state a banner composable needs: the ad banner, its image and its alt text.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner

import androidx.compose.runtime.Immutable
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner

@Immutable
data class BannerViewState(
    val banner: ProductsAdBanner,
    val bannerImageItem: BannerImageItem,
    val bannerAltText: String,
)
