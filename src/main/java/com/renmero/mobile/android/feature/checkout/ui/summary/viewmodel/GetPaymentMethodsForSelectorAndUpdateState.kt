/*
 * Fetches payment method groups for the basket's final price and passes them on as a selector
 * payment variant, or puts the summary into an error state when the request fails.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.domain.model.PaymentVariant
import com.renmero.mobile.core.basket.domain.model.Basket

private suspend fun CheckoutSummaryViewModel.getPaymentMethodsForSelectorAndUpdateState(basket: Basket) {
    // Only the amount of the final price is sent to the use case.
    val payment = basket.totals.finalPrice.amount

    when (val result = getPaymentMethodGroupsUseCase.getPaymentMethodGroups(payment, emptyList(), false)) {
        is Result.Success<*> -> loadPaymentVariantDetails(
            basket = basket,
            paymentVariant = PaymentVariant.Selector(result.data as List<*>),
        )
        is Result.Failure<*> -> summaryStateLiveData.value =
            CheckoutSummaryState.Error.Exception(errorMessage = checkoutErrorPresentationMapper.getMessageRes(result.error as Throwable))
    }
}
