/*
 * Adapts the view model's onExpandOrderItemsClicked to a (Boolean) -> Unit function that forwards
 * its flag unchanged.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel

internal class CheckoutSummaryOrderItemsExpandAction(

    @Suppress("PropertyName")
    private val it: CheckoutSummaryViewModel,
) : (Boolean) -> Unit by { expanded -> it.onExpandOrderItemsClicked(expanded) }
