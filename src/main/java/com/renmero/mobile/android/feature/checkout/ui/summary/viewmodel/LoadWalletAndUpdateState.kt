/*
 * Loads the wallet or other payment options and passes them on as the basket's payment variant; on
 * failure, the summary is set to an error state with a mapped message.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.Basket

private suspend fun CheckoutSummaryViewModel.loadWalletAndUpdateState(basket: Basket) {
    when (val result = getWalletOrPaymentOptions()) {
        is Result.Success -> {
            loadPaymentVariantDetails(basket, result.data)
        }
        is Result.Failure -> {
            summaryStateLiveData.value = CheckoutSummaryState.Error.Exception(errorMessage = checkoutErrorPresentationMapper.getMessageRes(result.error))
        }
    }
}
