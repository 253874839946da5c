/*
 * Reports to the web reporter only that the user closed an onboarding card. The card type's value
 * becomes a TYPE attribute on an ONBOARDING_CARD_CLOSED page event for the given page view, and
 * this event is passed as its correlation event.
 */
package com.renmero.mobile.android.feature.promotion.analytics

import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class OnboardingCardClosedEvent(
    val pageViewId: UUID,
    val cardType: OnboardingCardType,
) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val attributes = listOf(
            PageEvent.PageAttribute(
                "TYPE",
                cardType.value,
            ),
        )
        // Serialization is left to PageEvent.buildPayload, which receives the same services.
        return PageEvent(
            correlationEvent = this,
            pageViewId = pageViewId,
            name = "ONBOARDING_CARD_CLOSED",
            attributes = attributes,
            description = "User closed coupon onboarding card",
        ).buildPayload(services)
    }
}
