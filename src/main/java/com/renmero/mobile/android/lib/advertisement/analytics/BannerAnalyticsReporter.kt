/*
 * Declares the banner analytics reporter contract. trackBanner and trackBannerWithId take the same
 * page view id, banner, analytics link, location and optional sequence, and the second also
 * returns a UUID; flush is declared separately.
 */
package com.renmero.mobile.android.lib.advertisement.analytics

import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import java.util.UUID

interface BannerAnalyticsReporter {

    fun trackBanner(
        pageViewId: UUID,
        banner: Banner,
        analyticsLink: String,
        location: BannerLocation,
        sequence: Int? = null,
    )

    fun trackBannerWithId(
        pageViewId: UUID,
        banner: Banner,
        analyticsLink: String,
        location: BannerLocation,
        sequence: Int? = null,
    ): UUID

    fun flush()
}
