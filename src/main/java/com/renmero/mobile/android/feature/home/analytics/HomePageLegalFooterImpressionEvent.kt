/*
 * Analytics event recording that the home page footer legal text was shown. It builds its payload
 * directly: a PageComponentEvent with one FOOTER_LEGAL_TEXT_IMPRESSION component and no attributes
 * is converted to a DTO together with the services' common event data. The services then serialize
 * that DTO to JSON. Equality, hashing and toString depend only on the page view id, so two
 * impressions for the same page view compare equal.
 */
package com.renmero.mobile.android.feature.home.analytics

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import com.renmero.mobile.android.service.analytics.util.toPageComponentEventDto
import java.util.UUID

class HomePageLegalFooterImpressionEvent(val pageViewId: UUID) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String =
        services.run {
            toJson(
                PageComponentEvent(
                        listOf(
                            PageComponentEvent.PageComponent(
                                name = PageComponentEvent.PageComponent.Type.FOOTER_LEGAL_TEXT_IMPRESSION,
                                attributes = emptyList(),
                            )
                        ),
                        pageViewId,
                    )
                    .toPageComponentEventDto(commonEventData)
            )
        }

    override fun toString(): String =
        "HomePageLegalFooterImpressionEvent(" +
            "pageViewId=$pageViewId" +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageLegalFooterImpressionEvent) return false

        if (pageViewId != other.pageViewId) return false

        return true
    }

    /**
     * Hashing only the id keeps hashCode consistent with equals, which compares nothing else.
     */
    override fun hashCode(): Int = pageViewId.hashCode()
}
