/*
 * Handles a tap on the loyalty payment button. It shows a loading state while convertible loyalty
 * is fetched. It then restores the summary state the caller passed in, and either emits an event
 * to add loyalty payment or shows a generic error.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.common.reference.NO_ORDER
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result

internal suspend fun CheckoutSummaryViewModel.loyaltyPaymentButtonClicked(summaryState: CheckoutSummaryState) {
    summaryStateLiveData.value = CheckoutSummaryState.Loading
    when (val loyalty = getConvertibleLoyaltyUseCase()) {
        is Result.Success -> {
            summaryStateLiveData.value = summaryState
            val basket = basketManager.getCachedBasket()
            // Without a cached basket, or when the basket has no correlation id, the order
            // reference falls back to NO_ORDER.
            eventLiveData.value = Event(
                CheckoutSummaryEvent.AddLoyaltyPayment(
                    convertibleLoyalty = loyalty.data,
                    orderReference = basket?.checkoutCorrelationId ?: NO_ORDER,
                ),
            )
        }
        is Result.Failure -> {
            summaryStateLiveData.value = summaryState
            showGenericError()
        }
    }
}
