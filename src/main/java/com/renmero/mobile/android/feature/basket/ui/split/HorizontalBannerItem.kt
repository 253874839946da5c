/*
 * Places a horizontal advertising banner in the lazy list, with its top gap chosen by a flag. The
 * item keeps no state of its own: it passes the banner state straight through. It routes click,
 * impression and state-update events to the matching methods on the supplied callbacks.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose.HorizontalBannerWithState

@Suppress("MagicNumber")
internal class HorizontalBannerItem(
    private val useLargeSpacing: Boolean,
    private val bannerState: HorizontalBannerState,
    private val bannerCallbacks: HorizontalBannerCallbacks,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // A true flag picks Spacing.spacing1, otherwise Spacing.spacing0_5. The value is applied
        // only as top padding, so the sides and bottom get no padding from this item.
        val spacing = if (useLargeSpacing) Spacing.spacing1 else Spacing.spacing0_5
        HorizontalBannerWithState(
            modifier = Modifier.padding(top = spacing),
            bannerState = bannerState,
            onBannerClick = bannerCallbacks::onBannerClick,
            onBannerImpression = bannerCallbacks::onBannerImpression,
            onHorizontalBannerStateUpdate = bannerCallbacks::onHorizontalBannerStateUpdate,
        )
    }
}
