/*
 * Adapts a horizontal banner click into a plain three-argument function by passing the banner,
 * group title and index unchanged to the callbacks' onBannerClicked.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner

private class BannerClickedAction(
    private val callbacks: HorizontalBannerCallbacks,
) : ((Banner, String?, Int?) -> Unit) {

    /**
     * A null groupTitle or index is passed on as null.
     */
    override fun invoke(banner: Banner, groupTitle: String?, index: Int?) {
        return callbacks.onBannerClicked(banner, groupTitle, index)
    }
}
