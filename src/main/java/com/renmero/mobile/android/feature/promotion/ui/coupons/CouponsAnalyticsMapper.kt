/*
 * Builds analytics events for the coupons page. Both events carry the page view id that links them
 * to their page. The page attributes event reports the coupon count as a single string value.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

import com.renmero.mobile.android.feature.promotion.analytics.OnboardingCardImpressionEvent
import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import java.util.UUID

class CouponsAnalyticsMapper() {
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()

    /** The coupons page's attributes: how many coupons it lists. */
    fun couponPageAttributes(count: Int, pageViewId: UUID) = PageAttributesEvent(
        attributes = listOf(PageAttributesEvent.Attribute(PageAttributesEvent.Attribute.Type.LIST_TOTAL_COUNT, listOf(count.toString()))),
        parentId = pageViewId,
    )

    /**
     * Wraps the page view id and the onboarding card type in an impression event.
     */
    fun mapOnboardingCardImpressionEvent(pageViewId: UUID, tutorialCard: OnboardingCardType) =
        OnboardingCardImpressionEvent(pageViewId, tutorialCard)
}
