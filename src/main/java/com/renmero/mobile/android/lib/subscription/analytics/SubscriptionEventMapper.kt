/*
 * Builds the analytics page event for a delivery pass button click, tagging it with two
 * complementary string attributes derived from the subscription.
 */
package com.renmero.mobile.android.lib.subscription.analytics

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

object SubscriptionEventMapper {

    fun mapToPageEvent(pageViewId: UUID, subscription: Subscription): PageEvent {
        // Only a NoPass with isEligible true counts as eligible, and every other subtype gives
        // false, so the two attributes are always opposite, e.g. "true" and "false".
        val isEligibleForFreeTrial = (subscription as? Subscription.NoPass)?.isEligible == true
        return PageEvent(
            pageViewId = pageViewId,
            type = PageEvent.Type(
                "DELIVERY_PASS_BUTTON_CLICKED",
                "User clicked on a 'Try Delivery Pass' or 'Manage Delivery Pass Options' button"
            ),
            attributes = listOf(
                PageEvent.PageAttribute("FreeTrialEligible", isEligibleForFreeTrial.toString()),
                PageEvent.PageAttribute("isManageDeliveryPass", (!isEligibleForFreeTrial).toString())
            )
        )
    }
}
