package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel

/**
 * Sets isWalletChecked in the payment state; the transform is passed as a plain argument.
 */
internal class PaymentSectionWalletChecked(

    @Suppress("PropertyName")
    private val it: CheckoutSummaryViewModel,
) : (Boolean) -> Unit by { checked ->
    CheckoutSummaryViewModel.updateSuccessState(
        it.summaryStateLiveData,
        { state -> state.copy(paymentState = state.paymentState.copy(isWalletChecked = checked)) },
    )
}
