/*
 * Renders an advertisement banner as a lazy list item by wrapping HorizontalBannerWithState with
 * fixed padding. The banner's click, impression and state-update events go to the injected
 * HorizontalBannerCallbacks. State and callbacks are fixed at construction, so one instance draws
 * one banner, and the caller owns both.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose.HorizontalBannerWithState

class AdvertisementBannerContent(
    private val bannerState: HorizontalBannerState,
    private val callbacks: HorizontalBannerCallbacks,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Start and end use the same dimension resource, so the side insets are equal. The method
        // references pass each event straight to the callbacks with no filtering here.
        HorizontalBannerWithState(
            modifier =
                Modifier.padding(
                    start = dimensionResource(id = 2131165468),
                    top = Spacing.spacing6,
                    end = dimensionResource(id = 2131165468),
                    bottom = Spacing.spacing3,
                ),
            bannerState = bannerState,
            onBannerClick = callbacks::onBannerClicked,
            onBannerImpression = callbacks::onBannerShown,
            onHorizontalBannerStateUpdate = callbacks::onBannerStateChanged,
        )
    }
}
