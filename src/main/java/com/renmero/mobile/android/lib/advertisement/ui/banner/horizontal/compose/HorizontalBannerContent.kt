package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

/**
 * The banner at the carousel's position: a tap opens it, its close mark closes it; taps count only while enabled.
 * A carousel positioned past its banners is reported back at the first one.
 */
@Composable
fun HorizontalBannerContent(
    modifier: Modifier,
    state: HorizontalBannerState,
    banner: (ProductsAdBanner) -> Unit,
    closingBanner: (ProductsAdBanner) -> Unit,
    reportingContentDeleted: (HorizontalBannerState) -> Unit,
    bannerEnabled: Boolean,
) {
    val shown = state.banners.getOrNull(state.horizontalBannerCarouselState.position)
    if (shown == null) {
        LaunchedEffect(state) {
            reportingContentDeleted(state.copy(horizontalBannerCarouselState = state.horizontalBannerCarouselState.copy(position = 0)))
        }
        return
    }
    Row(modifier = modifier) {
        Text(text = shown.altText, modifier = Modifier.clickable(enabled = bannerEnabled) { banner(shown) })
        Text(text = "\u00d7", modifier = Modifier.clickable(enabled = bannerEnabled) { closingBanner(shown) })
    }
}
