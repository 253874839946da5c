/*
 * Reports to the web reporter only that an onboarding card was shown. It builds a single
 * COUPON_ONBOARDING_CARD_IMPRESSION component whose one TYPE field holds the card type's value. It
 * then wraps that component in a PageComponentEvent for the page view and returns the wrapper's
 * payload.
 */
package com.renmero.mobile.android.feature.promotion.analytics

import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class OnboardingCardImpressionEvent(
    val pageViewId: UUID,
    val cardType: OnboardingCardType,
) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val components = listOf(
            PageComponentEvent.PageComponent(
                PageComponentEvent.PageComponent.Type.COUPON_ONBOARDING_CARD_IMPRESSION,
                listOf(
                    PageComponentEvent.PageComponent.Field(
                        PageComponentEvent.PageComponent.Field.Type.TYPE,
                        cardType.value,
                    ),
                ),
            ),
        )
        return PageComponentEvent(
            components = components,
            pageViewId = pageViewId,
        ).apply {
            // The wrapper takes this event's id before it serializes, so the payload carries the
            // impression's id and not a separate one.
            setEventId(this@OnboardingCardImpressionEvent.getEventId())
        }.buildPayload(services)
    }
}
