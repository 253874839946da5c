/*
 * Forwards a completed checkout result to the quick-add analytics reporter and tags it as a
 * quick-add checkout.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.service.analytics.events.CheckoutType

internal class ReportCheckoutEventLambda(private val viewModel: QuickAddBottomSheetViewModel, private val complete: CheckoutResult.Complete) {

    suspend operator fun invoke() {
        viewModel.quickAddAnalyticsReporter.reportCheckoutEvent(
            result = complete,
            checkoutType = CheckoutType.QUICK_ADD
        )
    }
}
