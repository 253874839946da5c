/*
 * Produces click callbacks for delivery pass banners that first report an analytics event and then
 * navigate to the delivery pass screen, using the injected navigator and reporter helper.
 */
package com.renmero.mobile.android.lib.subscription.ui

import android.content.Context
import com.renmero.mobile.android.core.common.navigation.DeliveryPassNavigator
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

class DeliverPassBannerClickListener(
    private val deliveryPassNavigator: DeliveryPassNavigator,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
) {

    fun createClickAction(
        context: Context,
        subscription: Subscription
    ): () -> Unit {
        // Eligibility is computed once, when the action is created, not at click time, and it is
        // true only for a NoPass marked eligible.
        val isEligibleForFreeTrial = (subscription as? Subscription.NoPass)?.isEligible == true
        // Each invocation reports and then navigates, in that order, so every click is logged
        // before the screen changes.
        return {
            pageViewEventReporterHelper.reportDeliveryPassButtonClicked(isEligibleForFreeTrial)
            deliveryPassNavigator.navigateToDeliveryPass(context)
        }
    }
}
