package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentType

/**
 * Replaces the selected type of the payment groups, leaving every other field of the state as it was.
 */
internal class PaymentSectionPaymentTypeSelected(

    @Suppress("PropertyName")
    private val it: CheckoutSummaryViewModel,
) : (PaymentType) -> Unit by { type ->
    CheckoutSummaryViewModel.updateSuccessState(
        it.summaryStateLiveData,
    ) { state ->
        state.copy(paymentState = state.paymentState.copy(walletInfo = state.paymentState.walletInfo.copy(paymentGroupsUI = state.paymentState.walletInfo.paymentGroupsUI?.copy(selectedType = type))))
    }
}
