/*
 * Reports banner impressions and clicks to the analytics manager. Both tracking methods resolve
 * the banner's target through the URI parser, then wrap it with the search id, location, feature
 * name and index into an event. Impressions are deduplicated by event id in an in-memory set that
 * lasts until flush clears it.
 */
package com.renmero.mobile.android.feature.advertisement.analytics

import com.renmero.mobile.android.core.util.UriAnalyticsParser
import com.renmero.mobile.android.lib.advertisement.analytics.BannerAnalyticsReporter
import com.renmero.mobile.android.lib.advertisement.analytics.event.BannerClickedEvent
import com.renmero.mobile.android.lib.advertisement.analytics.event.BannerImpressionEvent
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import java.util.HashSet
import java.util.UUID
import timber.log.Timber

class BannerAnalyticsReporterImpl(
    private val analyticsManager: AnalyticsManager,
    private val uriAnalyticsParser: UriAnalyticsParser
) : BannerAnalyticsReporter {

    // Ids of banners whose impression has already been reported
    private val displayedBannerIds = HashSet<String>()

    /**
     * Starts a new reporting cycle: after this, impressions whose ids were already sent will be
     * reported again.
     */
    override fun flush() {
        displayedBannerIds.clear()
    }

    override fun trackBanner(
        searchEventId: UUID,
        banner: Banner,
        featureName: String,
        location: BannerLocation,
        index: Int?
    ) {
        val searchId = searchEventId
        // Prefers the target's value and falls back to targetUri; if both are null, target stays
        // null and the parser is not called.
        val bannerResult = banner.target?.value ?: banner.targetUri
        val target = bannerResult?.let { uriAnalyticsParser.parseAnalyticsValue(it) }

        val bannerEvent = BannerImpressionEvent(
            banner,
            searchId,
            location,
            featureName,
            target,
            index
        )

        // Deduplication is keyed on the event's id, not the banner instance, so two events with
        // the same id report only once until flush.
        if (displayedBannerIds.contains(bannerEvent.id)) {
            return
        }
        Timber.Forest.w("Reporting BannerDisplayedEvent")
        displayedBannerIds.add(bannerEvent.id)

        analyticsManager.sendEvent(bannerEvent)
    }

    /**
     * Clicks are never deduplicated; returns whatever sendEvent returns.
     */
    override fun trackBannerWithId(
        searchEventId: UUID,
        banner: Banner,
        featureName: String,
        location: BannerLocation,
        index: Int?
    ): UUID {
        val searchId = searchEventId
        val bannerResult = banner.target?.value ?: banner.targetUri
        // Resolves the target the same way as trackBanner, so impression and click events carry
        // matching values.
        val target = bannerResult?.let { uriAnalyticsParser.parseAnalyticsValue(it) }

        val bannerEvent = BannerClickedEvent(
            banner,
            searchId,
            location,
            featureName,
            target,
            index
        )

        Timber.Forest.w("Reporting BannerClickedEvent.")
        return analyticsManager.sendEvent(bannerEvent)
    }
}
