/*
 * Builds the checkout summary view model by handing the activity's view model factory the booked
 * slot from its launching intent.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel
import javax.inject.Provider

internal class CheckoutSummaryViewModelProvider(
    private val activity: CheckoutSummaryActivity
) : Provider<CheckoutSummaryViewModel> {

    /**
     * If the intent has no such extra, null goes to the factory unchanged.
     */
    override fun get(): CheckoutSummaryViewModel =
        activity.viewModelFactory.create(activity.intent.getParcelableExtra<BookedSlot?>("extraBookedSlot"))
}
