/*
 * Loads the billing address for the basket's order and, on success, moves on to loading terms and
 * conditions; on failure, the summary shows a mapped error message.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.domain.model.PaymentVariant
import com.renmero.mobile.android.lib.address.ui.BillingAddressInfo
import com.renmero.mobile.core.basket.domain.model.Basket
import kotlinx.coroutines.launch

internal suspend fun CheckoutSummaryViewModel.loadBillingAddressAndUpdateState(basket: Basket, paymentVariant: PaymentVariant) {
    when (val result = getBillingAddressUseCase.getBillingAddress(basket.isOrderEdit, basket.orderId)) {
        is Result.Success -> {
            // Keeps both the UI-mapped address and the raw domain data.
            val billingAddressInfo = BillingAddressInfo(billingAddressPresentationMapper.toBillingAddressUI(result.data), result.data)
            // This runs in its own viewModelScope coroutine, so this function returns before the
            // terms are loaded, and that work is cancelled along with the ViewModel.
            viewModelScope.launch {
                loadTermsAndConditionsAndUpdateState(basket, paymentVariant, billingAddressInfo)
            }
        }
        is Result.Failure -> summaryStateLiveData.value = CheckoutSummaryState.Error.Exception(errorMessage = checkoutErrorPresentationMapper.getMessageRes(result.error))
    }
}
