/*
 * Adapts a horizontal banner state change into a one-argument function by passing the new
 * HorizontalBannerState to the callbacks' onBannerStateChanged.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

private class BannerStateChangedAction(
    private val callbacks: HorizontalBannerCallbacks,
) : ((HorizontalBannerState) -> Unit) {

    /**
     * Adds no filtering, so every state it receives reaches the callbacks.
     */
    override fun invoke(bannerState: HorizontalBannerState) {
        return callbacks.onBannerStateChanged(bannerState)
    }
}
