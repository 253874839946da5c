package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions

/**
 * Writes the chosen option into the wallet's payment options; every other state field is
 * copied over unchanged.
 */
internal class PaymentSectionOptionSelected(

    @Suppress("PropertyName")
    private val it: CheckoutSummaryViewModel,
) : (PaymentOptions.Selected) -> Unit by { selected ->
    CheckoutSummaryViewModel.updateSuccessState(
        it.summaryStateLiveData,
    ) { state ->
        state.copy(paymentState = state.paymentState.copy(walletInfo = state.paymentState.walletInfo.copy(paymentOptions = state.paymentState.walletInfo.paymentOptions?.copy(selected = selected))))
    }
}
