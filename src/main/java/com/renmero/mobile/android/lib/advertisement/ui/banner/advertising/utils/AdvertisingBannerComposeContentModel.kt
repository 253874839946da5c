package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.ui.ComposeEpoxyModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.slot.ui.NoOpAction
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.compose.AdvertisingBannerClickable

class AdvertisingBannerComposeContentModel(
    bannerViewState: BannerViewState,
    modifier: Modifier = Modifier,
    tagPrefix: String,
    onBannerLoaded: (Any) -> Unit,
    bannerClickListener: (Any) -> Unit
) : ComposeEpoxyModel(
    content = {
        SaltTheme {
            Box(
                modifier = Modifier.padding(Spacing.spacing3)
            ) {
                AdvertisingBannerClickable(
                    bannerViewState = bannerViewState,
                    modifier = modifier,
                    showLabel = false,
                    isActive = true,
                    tagPrefix = tagPrefix,
                    onBannerLoaded = onBannerLoaded,
                    onClick = bannerClickListener
                )
            }
        }
    },
    boundAttributes = arrayOf(bannerViewState),
    compositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    epoxyAction = NoOpAction(21)
)
