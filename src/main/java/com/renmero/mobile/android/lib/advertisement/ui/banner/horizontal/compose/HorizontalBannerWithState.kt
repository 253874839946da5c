package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

/**
 * The horizontal banner row over its state: the banner at the carousel's position is reported once
 * as shown, a tap reports it clicked, and closing it hands back the state without it.
 */
@Composable
fun HorizontalBannerWithState(
    modifier: Modifier,
    bannerState: HorizontalBannerState,
    onBannerClick: (Banner, String?, Int?) -> Unit,
    onBannerImpression: (Banner, String?, Int?) -> Unit,
    onHorizontalBannerStateUpdate: (HorizontalBannerState) -> Unit,
) {
    val position = bannerState.horizontalBannerCarouselState.position
    bannerState.banners.getOrNull(position)?.let { shown ->
        LaunchedEffect(shown) { onBannerImpression(shown, null, position) }
    }
    HorizontalBannerContent(
        modifier = modifier,
        state = bannerState,
        banner = { onBannerClick(it, null, position) },
        closingBanner = { onHorizontalBannerStateUpdate(bannerState.copy(banners = bannerState.banners - it)) },
        reportingContentDeleted = onHorizontalBannerStateUpdate,
        bannerEnabled = true,
    )
}
