/*
 * Adapts the view model's retry handler to a no-argument function; each call runs
 * onRetryButtonClicked once.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel

class CheckoutSummaryErrorRetryAction internal constructor(

    @Suppress("PropertyName")
    private val it: CheckoutSummaryViewModel,
) : () -> Unit by { it.onRetryButtonClicked() }
