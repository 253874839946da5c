/*
 * Defines a sample composable that draws a disabled, clickable advertising banner with fixed data.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.model.Resolution
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState

/**
 * The banner holds two empty lists and a 1344x180 image with no placeholder color, so only the
 * image and alt text show. The two empty lambdas come after named arguments, so they fill the
 * parameters that follow tag in order and do nothing.
 */
private val previewLambda: @Composable () -> Unit = {
    AdvertisingBannerClickable(
        state = BannerViewState(
            banner = ProductsAdBanner(emptyList(), emptyList()),
            bannerImageItem = BannerImageItem(
                imageUrl = "https://images.ctfassets.net/SPACE_ID/ASSET_ID/ASSET_HASH/CF1344x180_Tablet.jpg",
                placeholderColorHex = null,
                resolution = Resolution(width = 1344, height = 180),
            ),
            bannerAltText = "bannerAltText",
        ),
        modifier = Modifier.padding(8.dp),
        isEnabled = false,
        isFirstPage = false,
        tag = "Preview_tag",
        {},
        {},
    )
}
