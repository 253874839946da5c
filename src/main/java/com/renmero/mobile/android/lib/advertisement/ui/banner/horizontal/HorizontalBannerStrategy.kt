/*
 * Shared contract for turning banners into view states, implemented by the compact and regular
 * banner classes.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal

import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState

internal interface HorizontalBannerStrategy {

    fun buildBannerViewStates(): ArrayList<BannerViewState>
}
