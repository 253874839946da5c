/*
 * Analytics event recording a click on a link inside the home page's footer legal text. It does
 * not serialize itself: it builds a generic PageEvent with a fixed type code and one LINK_VALUE
 * attribute holding the clicked link, and that PageEvent produces the payload. Equality, hashing
 * and toString are written by hand over both constructor values.
 */
package com.renmero.mobile.android.feature.home.analytics

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

class HomeLegalFooterClickEvent(val pageViewId: UUID, val analyticsLink: String) : Event(), WebReportable {

    /**
     * A new PageEvent is built on every call and serialized with the same services, so the payload
     * always reflects the current field values.
     */
    override fun buildPayload(services: WebReporterServices): String =
        PageEvent(
                pageViewId,
                PageEvent.Type("FOOTER_LEGAL_TEXT_LINK_CLICKED", "User clicked on a link within the footer legal text component"),
                listOf(PageEvent.PageAttribute(type = "LINK_VALUE", value = analyticsLink)),
            )
            .buildPayload(services)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeLegalFooterClickEvent) return false

        if (pageViewId != other.pageViewId) return false
        if (analyticsLink != other.analyticsLink) return false

        return true
    }

    /**
     * This hash combines both fields with the usual 31 multiplier, so events that are equal under
     * equals also hash equally.
     */
    override fun hashCode(): Int {
        var result = pageViewId.hashCode()
        result = 31 * result + analyticsLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeLegalFooterClickEvent(pageViewId=$pageViewId, analyticsLink=$analyticsLink)"
    }
}
