/*
 * Wraps an advertising banner in a Compose-backed Epoxy model. The lambda given to
 * ComposeEpoxyModel applies the theme, adds padding and renders a clickable banner from the given
 * view state, passing on the load and click callbacks.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.ui.ComposeEpoxyModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.compose.AdvertisingBannerClickable

/**
 * Only bannerViewState is passed as a key. The modifier, id and callbacks are captured by the
 * lambda and are not keys. The constructor id is used as the banner's tag prefix, not set as the
 * Epoxy model id, and the base class receives a null callback of its own.
 */
class AdvertisingBannerComposeContentModel(
    bannerViewState: BannerViewState,
    imageBaseModifier: Modifier = Modifier,
    id: String,
    callback: (Any) -> Unit,
    clickListener: (Any) -> Unit
) : ComposeEpoxyModel(
    composeFunction = {
        SaltTheme {
            // The padding sits outside the banner, so imageBaseModifier affects only the banner
            // inside this padded box.
            Box(
                modifier = Modifier.padding(Spacing.spacing3)
            ) {
                // The style is fixed here: no border and rounded corners. Callers can change only
                // the modifier, the state, the tag prefix and the two callbacks.
                AdvertisingBannerClickable(
                    bannerViewState = bannerViewState,
                    modifier = imageBaseModifier,
                    hasBorder = false,
                    hasRoundedCorners = true,
                    tagPrefix = id,
                    onBannerLoaded = callback,
                    bannerClickListener = clickListener
                )
            }
        }
    },
    keys = arrayOf(bannerViewState),
    viewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    callback = null
)
