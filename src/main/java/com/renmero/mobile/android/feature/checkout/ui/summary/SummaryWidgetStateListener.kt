/*
 * Forwards visibility changes of the summary widget to the view model's reporting: onHidden
 * reports the summary collapsed and onShown reports it expanded.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.lib.summarywidget.widget.SummaryStateListener

class SummaryWidgetStateListener(
    private val activity: CheckoutSummaryActivity
) : SummaryStateListener {

    override fun onHidden() {
        activity.viewModel.reportSummaryCollapsed()
    }

    override fun onShown() {
        activity.viewModel.reportSummaryExpanded()
    }
}
