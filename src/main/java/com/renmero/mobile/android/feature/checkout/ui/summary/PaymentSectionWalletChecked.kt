package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel

/**
 * Sets the wallet's checked flag (walletInfo.savePaymentMethod) in the payment state; the transform
 * is passed as a plain argument.
 */
internal class PaymentSectionWalletChecked(

    @Suppress("PropertyName")
    private val it: CheckoutSummaryViewModel,
) : (Boolean) -> Unit by { checked ->
    CheckoutSummaryViewModel.updateSuccessState(
        it.summaryStateLiveData,
        { state -> state.copy(paymentState = state.paymentState.copy(walletInfo = state.paymentState.walletInfo.copy(savePaymentMethod = checked))) },
    )
}
