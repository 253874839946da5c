/*
 * Reloads wallet or payment options and puts freshly built wallet info into the current success
 * state. A failure replaces the whole summary state with an error message.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.result.Result

internal suspend fun CheckoutSummaryViewModel.refreshSavedPaymentMethods() {
    when (val result = getWalletOrPaymentOptions()) {
        is Result.Success -> {
            // If the screen is not in a success state, the loaded data is dropped.
            getSuccessState()?.also {
                summaryStateLiveData.value =
                    it.copy(
                        paymentState = it.paymentState.copy(
                            walletInfo = buildWalletInfo(result.data, null),
                        ),
                    )
            }
        }
        is Result.Failure -> {
            summaryStateLiveData.value = CheckoutSummaryState.Error.Exception(
                (checkoutErrorPresentationMapper.getMessageRes(result.error)),
            )
        }
    }
}
