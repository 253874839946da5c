/*
 * Hooks that hosts implement to learn when a banner is clicked or shown; the campaign id and
 * position may be null.
 */
package com.renmero.mobile.android.lib.advertisement

import com.renmero.mobile.android.lib.advertisement.domain.model.Banner

interface BannerInteractionCallbacks {
    fun onBannerClicked(
        banner: Banner,
        campaignID: String?,
        position: Int?,
    )

    fun onBannerShown(
        banner: Banner,
        campaignID: String?,
        position: Int?,
    )
}
