/*
 * Builds one banner click into three analytics forms: a JSON page event for the web reporter, a
 * Firebase event named select_promotion and, for responsive banners only, a content-experience
 * advert click. The constructor flattens the Banner into BannerEvent fields once, and every
 * builder reads those fields rather than the banner, so all outputs describe the same values.
 */
package com.renmero.mobile.android.lib.advertisement.analytics.event

import com.renmero.mobile.android.lib.advertisement.analytics.utils.BannerEventsHelper
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.ContentSource
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.dto.PageEventDto
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceEvent
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.EventType
import com.renmero.mobile.android.service.analytics.reporters.experiment.ExperimentReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Null id, name and alt text become empty strings, and a missing content source becomes UNKNOWN;
 * size is 2 only for DOUBLE_TILE and otherwise null. The target URL here is taken from
 * banner.targetUri alone, and the target's own URLs are used later only as a fallback.
 */
data class BannerClickedEvent(
    val banner: Banner,
    val pageViewId: UUID,
    val bannerLocation: BannerLocation,
    override val imgUrl: String?,
    override val analyticsLink: String?,
    override val sequence: Int?,
) : BannerEvent(
        id = banner.id.orEmpty(),
        name = banner.name.orEmpty(),
        altText = banner.altText.orEmpty(),
        pageViewId = pageViewId,
        bannerLocation = bannerLocation,
        responsive = banner is ResponsiveBanner,
        contentSource = banner.contentSource ?: ContentSource.UNKNOWN,
        segments = banner.segments.orEmpty(),
        target = banner.target,
        placement = banner.placement,
        format = banner.format,
        imgUrl = imgUrl,
        targetUrl = banner.targetUri,
        analyticsLink = analyticsLink,
        size = if (banner.format == BannerFormat.DOUBLE_TILE) 2 else null,
    ),
    ExperimentReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val commonEventData = services.commonEventData

        // Responsive banners report RESPONSIVE_BANNER_CLICKED; every other banner is reported as
        // IMAGE_CLICKED.
        val eventType =
            if (responsive) {
                PageEvent.Type(
                    name = "RESPONSIVE_BANNER_CLICKED",
                    description = "User clicked a responsive banner displayed on the page",
                )
            } else {
                PageEvent.Type(
                    name = "IMAGE_CLICKED",
                    description = "User clicked an image displayed on the page (e.g. banner)",
                )
            }

        val pageEventId: String = getEventIdText()
        val pageViewId: String = pageViewId.toString()
        // listOfNotNull drops each optional attribute whose builder returned null, so format,
        // segmentId, sequence, target_url and size appear only when present. The first six
        // attributes are always sent, and a null placement or target is written as the text
        // "null".
        val pageAttributes: List<PageEvent.PageAttribute> = listOfNotNull(
            PageEvent.PageAttribute(
                type = "entryId",
                value = id,
            ),
            PageEvent.PageAttribute(
                type = "entryName",
                value = name,
            ),
            PageEvent.PageAttribute(
                type = "location",
                value = bannerLocation.toString(),
            ),
            PageEvent.PageAttribute(
                type = "placement",
                value = placement.toString(),
            ),
            PageEvent.PageAttribute(
                type = "contentSource",
                value = contentSource.toString(),
            ),
            PageEvent.PageAttribute(
                type = "link_type",
                value = "${target?.type}",
            ),
            format?.let {
                PageEvent.PageAttribute(
                    type = "format",
                    value = it.name,
                )
            },
            if (segments.isNotEmpty()) {
                // All segment ids are sent as one value in list form, so ids s1 and s2 give "[s1,
                // s2]".
                PageEvent.PageAttribute(
                    type = "segmentId",
                    value = segments.map { it.segmentId }.toString(),
                )
            } else {
                null
            },
            sequence?.let {
                PageEvent.PageAttribute(
                    type = "sequence",
                    value = it.toString(),
                )
            },
            if (!targetUrl.isNullOrEmpty()) {
                PageEvent.PageAttribute(
                    type = "target_url",
                    value = targetUrl,
                )
            } else {
                // When targetUrl is null or empty, the target's url and urlV2 are joined instead,
                // so url a and urlV2 b give "a, b". If both are null, or there is no target, no
                // target_url attribute is added.
                target?.let { listOfNotNull(it.url, it.urlV2) }?.takeIf { it.isNotEmpty() }?.let {
                    PageEvent.PageAttribute(
                        type = "target_url",
                        value = it.joinToString(),
                    )
                }
            },
            size?.let {
                PageEvent.PageAttribute(
                    type = "size",
                    value = "$it",
                )
            },
        )

        // The session id may be null and is passed through unchanged; the event id, page view id
        // and common time fill the remaining header fields.
        return services.toJson(
            src =
            PageEventDto(
                PageEventDto.Data(
                    pageEventId,
                    pageViewId,
                    commonEventData.analyticsSessionId?.value,
                    commonEventData.time,
                    eventType.name,
                    eventType.description,
                    pageAttributes.map { PageEventDto.AttributeDto(it.type, it.value) },
                ),
            ),
        )
    }

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // Firebase receives the shared banner bundle under the name select_promotion.
        return FirebaseAnalyticsEvent(
            BannerEventsHelper.toBundle(this),
            "select_promotion",
        )
    }

    /**
     * Only responsive banners yield a content-experience ADVERT_CLICK carrying the banner id; for
     * any other banner null is returned.
     */
    override fun buildEvent(): ContentExperienceEvent? = if (responsive) {
        ContentExperienceEvent(
            eventType = EventType.ADVERT_CLICK,
            externalAdvertIds = listOf(id),
        )
    } else {
        null
    }
}
