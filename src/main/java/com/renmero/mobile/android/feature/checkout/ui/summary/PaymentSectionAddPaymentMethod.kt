/*
 * Turns an add-payment-method request into a one-off event. Each call sets the view model's
 * eventLiveData to a new Event wrapping CheckoutSummaryEvent.AddPaymentMethod.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryEvent
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel

internal class PaymentSectionAddPaymentMethod(

    @Suppress("PropertyName")
    private val it: CheckoutSummaryViewModel,
) : () -> Unit by {
    /**
     * This assigns value directly, which LiveData only allows on the main thread.
     */
    it.eventLiveData.value = Event(CheckoutSummaryEvent.AddPaymentMethod)
}
