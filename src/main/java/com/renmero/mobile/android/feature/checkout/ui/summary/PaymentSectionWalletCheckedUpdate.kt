/*
 * Sets walletInfo.savePaymentMethod to the given flag. It copies the success state and writes the
 * copy back to summaryStateLiveData, leaving all other fields as they were.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryState
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel

internal class PaymentSectionWalletCheckedUpdate(

    @Suppress("PropertyName")
    private val it: CheckoutSummaryViewModel,
) : (Boolean) -> Unit by { checked ->
    val liveData = it.summaryStateLiveData
    val success: CheckoutSummaryState.Success? = CheckoutSummaryViewModel.getSuccessState(liveData)
    /**
     * If the state is not a success state, the call does nothing.
     */
    if (success != null) {
        val paymentState = success.paymentState
        // LiveData.setValue must be called on the main thread.
        liveData.value = success.copy(
            paymentState = paymentState.copy(
                walletInfo = paymentState.walletInfo.copy(savePaymentMethod = checked),
            ),
        )
    }
}
