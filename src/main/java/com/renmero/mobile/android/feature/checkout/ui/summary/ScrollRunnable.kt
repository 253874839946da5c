package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.core.widget.NestedScrollView

/**
 * Scrolls the summary to the part a failed check points at: 0 the payment section, 1 the terms and
 * conditions.
 */
internal class ScrollRunnable(
    private val scrollView: NestedScrollView,
    private val activity: CheckoutSummaryActivity,
    private val target: Int,
) : Runnable {
    override fun run() {
        val content = activity.binding.content
        val view = if (target == 0) content.paymentSection else content.termsAndConditionsText
        scrollView.smoothScrollTo(0, view.top)
    }
}
