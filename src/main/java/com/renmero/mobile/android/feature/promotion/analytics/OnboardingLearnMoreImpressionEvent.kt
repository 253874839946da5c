/*
 * Reports to the web reporter only that the learn-more button was shown. One
 * LEARN_MORE_BUTTON_IMPRESSION component is built with a LOCATION field set to the card type's
 * value, so the card type is recorded as the button's location. The component is wrapped in a
 * PageComponentEvent for the page view and serialized there.
 */
package com.renmero.mobile.android.feature.promotion.analytics

import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class OnboardingLearnMoreImpressionEvent(
    val pageViewId: UUID,
    val cardType: OnboardingCardType,
) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val components = listOf(
            PageComponentEvent.PageComponent(
                PageComponentEvent.PageComponent.Type.LEARN_MORE_BUTTON_IMPRESSION,
                listOf(
                    PageComponentEvent.PageComponent.Field(
                        PageComponentEvent.PageComponent.Field.Type.LOCATION,
                        cardType.value,
                    ),
                ),
            ),
        )
        return PageComponentEvent(
            components = components,
            pageViewId = pageViewId,
        ).apply {
            // Copying this event's id onto the wrapper before buildPayload keeps the payload under
            // the impression event's own id.
            setEventId(this@OnboardingLearnMoreImpressionEvent.getEventId())
        }.buildPayload(services)
    }
}
