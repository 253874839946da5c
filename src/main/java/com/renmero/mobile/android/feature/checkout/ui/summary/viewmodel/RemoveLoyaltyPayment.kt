/*
 * Removes loyalty used as payment. It calls withLoyaltyEnabled(true) on the success state before
 * the request and withLoyaltyEnabled(false) afterwards, whether removal succeeds or fails.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.result.Result

internal suspend fun CheckoutSummaryViewModel.removeLoyaltyPayment() {
    getSuccessState()?.also { summaryStateLiveData.value = it.withLoyaltyEnabled(true) }
    // Captured before the removal call, so onLoyaltyRemoved gets the redeemed value from before
    // removal.
    val redeemed = basketManager.getCachedBasket()?.loyalty?.redeemed

    when (val result = removeLoyaltyUseCase()) {
        is Result.Success -> {
            getSuccessState()?.also {
                summaryStateLiveData.value = it.withLoyaltyEnabled(false)
            }
            onLoyaltyRemoved(redeemed)
        }

        is Result.Failure -> {
            getSuccessState()?.also { summaryStateLiveData.value = it.withLoyaltyEnabled(false) }
            showGenericError()
        }
    }
}
