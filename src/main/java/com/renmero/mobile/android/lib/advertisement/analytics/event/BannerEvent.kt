/*
 * Holds the banner fields shared by the click and impression events and marks them reportable to
 * the web, Firebase and content-experience reporters. Each subclass builds the actual payloads.
 */
package com.renmero.mobile.android.lib.advertisement.analytics.event

import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertSegmentId
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.ContentSource
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import java.util.UUID

/**
 * pageViewId and bannerLocation are plain constructor parameters, not properties, so subclasses
 * declare their own. imgUrl and analyticsLink are open so that data-class subclasses can override
 * them as constructor properties.
 */
abstract class BannerEvent(
    val id: String,
    val name: String,
    val altText: String,
    pageViewId: UUID,
    bannerLocation: BannerLocation,
    val responsive: Boolean,
    val contentSource: ContentSource,
    val segments: List<AdvertSegmentId>,
    val target: ResponsiveBanner.Target?,
    val placement: BannerPlacement?,
    val format: BannerFormat?,
    open val imgUrl: String?,
    val targetUrl: String?,
    open val analyticsLink: String?,
    val size: Int?,
) : Event(),
    WebReportable,
    FirebaseReportable,
    ContentExperienceReportable {

    // Only events that know the banner's position override this.
    open val sequence: Int? = null
}
