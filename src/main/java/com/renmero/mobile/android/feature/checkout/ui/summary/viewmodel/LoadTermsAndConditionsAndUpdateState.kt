/*
 * Last step of the summary load: fetches terms and conditions, then combines the payment state and
 * basket info into a Success state for the screen. Before that, it raises a PaymentCheckRemoved
 * event when the basket reports removed payment checks. Afterwards, it starts updating the order
 * items in a separate coroutine. A failed terms request replaces the whole state with an error.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.domain.model.PaymentVariant
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentState
import com.renmero.mobile.android.lib.address.ui.BillingAddressInfo
import com.renmero.mobile.android.lib.checkout.domain.model.TermsAndConditionsState
import com.renmero.mobile.core.basket.domain.model.Basket
import kotlinx.coroutines.launch

internal suspend fun CheckoutSummaryViewModel.loadTermsAndConditionsAndUpdateState(basket: Basket, paymentVariant: PaymentVariant, billingAddressInfo: BillingAddressInfo) {
    when (val result = getTermsAndConditionsUseCase.getTermsAndConditions()) {
        is Result.Success<*> -> {
            // The event fires only when the removed list is non-null and non-empty; because it
            // sets value rather than posting, this must run on the main thread.
            val paymentChecks = basket.paymentChecks?.checksUsedInOrder?.removed
            basket.paymentChecks
                ?.takeIf { paymentChecks != null && paymentChecks.isNotEmpty() }
                ?.run { eventLiveData.value = Event(CheckoutSummaryEvent.PaymentCheckRemoved) }

            val isNonSavedPaymentCardEnabled = isFeatureEnabledUseCase.isEnabled(FeatureFlag.NON_SAVED_PAYMENT_CARDS)
            // The total-may-change notice is kept only when the PAYMENT_SELECTOR flag is on and
            // the card message, modal title and modal description all have text; otherwise it is
            // null.
            val walletPayment = basket.totalMayChange?.takeIf {
                isFeatureEnabledUseCase.isEnabled(FeatureFlag.PAYMENT_SELECTOR) && it.cardMessage.isNotEmpty() && it.modal.title.isNotEmpty() && it.modal.description.isNotEmpty()
            }
            val loyaltyPayment = buildLoyaltyPayment(basket.loyalty?.redeemed)
            val walletInfo = buildWalletInfo(paymentVariant, basket.specifiedPaymentMethod)
            val bufferReservationMessage = basket.bufferReservationMessage
            val paymentState = PaymentState(
                isNonSavedPaymentCardEnabled = isNonSavedPaymentCardEnabled,
                bufferReservationMessage = bufferReservationMessage,
                totalMayChange = walletPayment,
                loyaltyPayment = loyaltyPayment,
                walletInfo = walletInfo,
            )
            val basketInfo = buildSummaryBasketInfo(basket, current = null)
            summaryStateLiveData.value = CheckoutSummaryState.Success(
                basket = basketInfo,
                paymentState = paymentState,
                termsAndConditionsState = result.data as TermsAndConditionsState,
                billingAddressInfo = billingAddressInfo,
            )
            // Order items are updated after the Success state is set, in their own coroutine, so
            // this function does not wait for them to finish.
            viewModelScope.launch {
                updateOrderItems(basket.items, basket.shippingGroupDisplayName)
            }
        }
        is Result.Failure<*> -> summaryStateLiveData.value = CheckoutSummaryState.Error.Exception(errorMessage = checkoutErrorPresentationMapper.getMessageRes(result.error as Throwable))
    }
}
