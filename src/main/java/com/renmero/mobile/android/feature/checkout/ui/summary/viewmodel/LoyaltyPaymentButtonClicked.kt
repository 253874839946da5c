package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result

internal suspend fun CheckoutSummaryViewModel.loyaltyPaymentButtonClicked(summaryState: CheckoutSummaryState) {
    summaryStateLiveData.value = CheckoutSummaryState.Loading
    when (val loyalty = getConvertibleLoyaltyUseCase()) {
        is Result.Success -> {
            summaryStateLiveData.value = summaryState
            val basket = basketManager.getCurrentBasket()
            eventLiveData.value = Event(
                CheckoutSummaryEvent.AddLoyaltyPayment(
                    convertibleLoyalty = loyalty.data,
                    checkoutCorrelationId = basket?.checkoutCorrelationId,
                ),
            )
        }
        is Result.Failure -> {
            summaryStateLiveData.value = summaryState
            showGenericError()
        }
    }
}
