package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * A tap on a review's helpful button, tied to the page view. isLiked is the value asked for: true
 * marks the review helpful, false takes the mark back.
 */
data class ReviewHelpfulnessClickEvent(
    val pageViewId: UUID,
    val retailerProductId: RetailerProductReference,
    val reviewId: String,
    val isLiked: Boolean,
) : Event(),
    WebReportable {
    override fun buildPayload(services: WebReporterServices): String {
        return PageEvent(
            pageViewId,
            PageEvent.Type(
                "REVIEW_HELPFULNESS_CLICKED",
                "User clicked on a review helpfulness button",
            ),
            listOf(
                PageEvent.PageAttribute("retailerProductId", retailerProductId.value),
                PageEvent.PageAttribute("reviewId", reviewId),
                PageEvent.PageAttribute("isLiked", isLiked.toString()),
            ),
        ).buildPayload(services)
    }
}
