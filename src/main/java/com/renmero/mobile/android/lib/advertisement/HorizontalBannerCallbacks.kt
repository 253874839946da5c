/*
 * Adds a callback for horizontal banner state changes to the banner click and show hooks.
 */
package com.renmero.mobile.android.lib.advertisement

import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

interface HorizontalBannerCallbacks : BannerInteractionCallbacks {
    fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState)

    companion object {
        // No-op implementation for callers that want no banner events. It is one shared object
        // with no state, and every method ignores its arguments.
        val empty = object : HorizontalBannerCallbacks {
            override fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState) { }

            override fun onBannerClicked(
                banner: Banner,
                campaignID: String?,
                position: Int?,
            ) { }

            override fun onBannerShown(
                banner: Banner,
                campaignID: String?,
                position: Int?,
            ) { }
        }
    }
}
