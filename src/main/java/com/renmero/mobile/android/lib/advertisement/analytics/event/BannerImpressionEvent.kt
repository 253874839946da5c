/*
 * Turns one banner impression into a web page-component payload, a Firebase view_promotion event
 * and, for responsive banners only, a content-experience advert impression. Like the click event,
 * it flattens the Banner into BannerEvent fields in its constructor. Unlike the click event, it
 * implements no experiment interface, and it sends typed Field values keyed by id instead of named
 * attributes.
 */
package com.renmero.mobile.android.lib.advertisement.analytics.event

import com.renmero.mobile.android.lib.advertisement.analytics.utils.BannerEventsHelper
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.ContentSource
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent.Field
import com.renmero.mobile.android.service.analytics.events.dto.PageComponentEventDto
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceEvent
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.EventType
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Unlike the click event, targetUrl prefers the target's url and falls back to banner.targetUri
 * only after that. The other mapped values use the same defaults, so a DOUBLE_TILE banner still
 * gets size 2.
 */
data class BannerImpressionEvent(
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
        targetUrl = banner.target?.url ?: banner.targetUri,
        analyticsLink = analyticsLink,
        size = if (banner.format == BannerFormat.DOUBLE_TILE) 2 else null,
    ) {

    override fun buildPayload(services: WebReporterServices): String {
        // Scoping to the common event data supplies analyticsSessionId and time, and the same time
        // stamps both the event and its single component.
        with(services.commonEventData) {
            // Responsive banners report RESPONSIVE_BANNER_IMPRESSION; all others report
            // IMAGE_IMPRESSION.
            val eventType =
                if (responsive) {
                    PageComponent.Type.RESPONSIVE_BANNER_IMPRESSION
                } else {
                    PageComponent.Type.IMAGE_IMPRESSION
                }

            // Null optional fields are dropped, so only the six fixed fields are guaranteed, and
            // placement and target still render as "null" when absent. Here sequence comes before
            // segment ids, the reverse of the order in the click payload.
            val fields = listOfNotNull(
                Field(
                    type = Field.Type.ENTRY_ID,
                    value = id,
                ),
                Field(
                    type = Field.Type.ENTRY_NAME,
                    value = name,
                ),
                Field(
                    type = Field.Type.LOCATION,
                    value = bannerLocation.toString(),
                ),
                Field(
                    type = Field.Type.PLACEMENT,
                    value = placement.toString(),
                ),
                Field(
                    type = Field.Type.CONTENT_SOURCE,
                    value = contentSource.toString(),
                ),
                Field(
                    type = Field.Type.LINK_TYPE,
                    value = "${target?.type}",
                ),
                format?.let {
                    Field(
                        type = Field.Type.FORMAT,
                        value = it.name,
                    )
                },
                sequence?.let {
                    Field(
                        type = Field.Type.SEQUENCE,
                        value = it.toString(),
                    )
                },
                if (segments.isNotEmpty()) {
                    // All segment ids go into one field as a list string, such as "[s1, s2]".
                    Field(
                        type = Field.Type.SEGMENT_ID,
                        value = segments.map { it.segmentId }.toString(),
                    )
                } else {
                    null
                },
                if (!targetUrl.isNullOrEmpty()) {
                    Field(
                        type = Field.Type.TARGET_URL,
                        value = targetUrl,
                    )
                } else {
                    // This fallback runs when targetUrl is null or empty. There is no emptiness
                    // check here, so a target whose url and urlV2 are both null still yields a
                    // TARGET_URL field with an empty value, while a missing target yields no
                    // field.
                    target?.let { listOfNotNull(it.url, it.urlV2) }?.let {
                        Field(
                            type = Field.Type.TARGET_URL,
                            value = it.joinToString(),
                        )
                    }
                },
                size?.let {
                    // Size is present only for DOUBLE_TILE banners, giving the value "2".
                    Field(
                        type = Field.Type.SIZE,
                        value = "$it",
                    )
                },
            )

            // Each impression payload wraps exactly one page component. Field types are sent by
            // their id.
            return services.toJson(
                src = PageComponentEventDto(
                    PageComponentEventDto.Data(
                        getEventIdText(),
                        pageViewId.toString(),
                        analyticsSessionId?.value,
                        time,
                        listOf(
                            PageComponentEventDto.PageComponentDto(
                                eventType.toString(),
                                time,
                                fields.map { PageComponentEventDto.FieldDto(it.type.id, it.value) },
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Firebase receives the same helper-built bundle as a click does, under the name
     * view_promotion.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            BannerEventsHelper.toBundle(this),
            "view_promotion",
        )
    }

    /**
     * Non-responsive banners produce no content-experience event; responsive ones send
     * ADVERT_IMPRESSION with the banner id.
     */
    override fun buildEvent(): ContentExperienceEvent? = if (responsive) {
        ContentExperienceEvent(
            eventType = EventType.ADVERT_IMPRESSION,
            externalAdvertIds = listOf(id),
        )
    } else {
        null
    }
}
