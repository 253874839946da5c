/*
 * Describes a page view for analytics and turns it into the web reporter's JSON. buildPayload
 * takes the page type, source and source event id from the event itself. It takes the session id,
 * time, user agent and platform from the given services.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.PageViewDto
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

/**
 * A view of the page [pageId]. Unless [useOwnParent] is set, the reporter helper makes the previous
 * page view its parent.
 */
data class PageViewEvent(
    val pageId: PageId,
    val source: Source? = null,
    // Used to correlate a page view event with some other event that triggered it.
    val sourceEventId: UUID? = null,
    val parentPageViewId: UUID? = null,
    val useOwnParent: Boolean = false,
    val offerFavorites: Boolean? = null,
    val checkoutCorrelationId: OrderReference? = null,
) : Event(),
    WebReportable {

    enum class Source {
        BASKET,
        BOTTOM_BAR,
        CATEGORY_TILES,
        COMMUNICATION_BLOCK,
        GRID_IMAGE,
        HOME_PAGE_CARD,
        IMAGE_CLICKED,
        PROMOTION_CLICKED,
        SLOT_BOOKING,
        SUB_CATEGORY_IMAGE_CLICKED;

        /**
         * Lowercasing with the US locale keeps the text the same on any device locale, and
         * underscores become spaces: HOME_PAGE_CARD gives "home page card".
         */
        val value: String get() = name.lowercase(Locale.US).replace('_', ' ')
    }

    /**
     * Fills a PageViewDto.Data in place and serialises it through the services; a null source or
     * source event id stays null in the payload.
     */
    override fun buildPayload(services: WebReporterServices): String {
        val eventData = services.commonEventData
        return services.toJson(
            PageViewDto(
                PageViewDto.Data().apply {
                    id = getEventIdText()
                    sessionId = eventData.analyticsSessionId?.value
                    timestamp = eventData.time
                    pageType = pageId.id
                    source = this@PageViewEvent.source?.value
                    // Lowercased with the US locale, so the id's text does not vary with the
                    // device's locale.
                    sourceEventId = this@PageViewEvent.sourceEventId?.toString()?.lowercase(Locale.US)
                    userAgent = services.deviceIdentifier.userAgent()
                    platform = services.deviceIdentifier.deviceType()
                },
            ),
        )
    }
}
