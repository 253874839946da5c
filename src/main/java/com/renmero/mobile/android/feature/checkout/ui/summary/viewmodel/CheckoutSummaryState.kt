/*
 * Models the checkout summary screen as a loading state, a loaded summary or an error. Success
 * holds the basket, payment, terms and billing address, and its helpers return changed copies
 * instead of mutating, so callers must replace the whole state with the returned value.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentState
import com.renmero.mobile.android.lib.address.ui.BillingAddressInfo
import com.renmero.mobile.android.lib.checkout.domain.model.TermsAndConditionsState

sealed class CheckoutSummaryState {
    object Loading : CheckoutSummaryState()
    data class Success(
        val basket: SummaryBasketInfo,
        val paymentState: PaymentState,
        val termsAndConditionsState: TermsAndConditionsState,
        val billingAddressInfo: BillingAddressInfo?
    ) : CheckoutSummaryState() {
        /**
         * Copies through three levels so that only loyaltyPayment.removing changes; isEnabled is
         * written there as given, so true yields removing = true.
         */
        fun withLoyaltyEnabled(isEnabled: Boolean): Success =
            copy(
                paymentState = paymentState.copy(
                    loyaltyPayment = paymentState.loyaltyPayment.copy(
                        removing = isEnabled
                    )
                )
            )

        /**
         * Rebuilds the current terms variant with the new accepted flag and keeps its other
         * fields: url and showSwitch for Single, extended for Extended.
         */
        fun withTermsAccepted(isAccepted: Boolean): Success =
            when (val currentTerms = termsAndConditionsState) {
                // With no terms there is no flag to set, so the same instance comes back
                // unchanged.
                TermsAndConditionsState.None -> this
                is TermsAndConditionsState.Single ->
                    copy(
                        termsAndConditionsState = TermsAndConditionsState.Single(
                            url = currentTerms.url,
                            accepted = isAccepted,
                            showSwitch = currentTerms.showSwitch
                        )
                    )
                is TermsAndConditionsState.Extended ->
                    copy(
                        termsAndConditionsState = TermsAndConditionsState.Extended(
                            accepted = isAccepted,
                            extended = currentTerms.extended
                        )
                    )
            }
    }

    sealed class Error : CheckoutSummaryState() {
        object NotEligibleForCheckout : Error()
        /**
         * The message is carried as an Int, not as text.
         */
        data class Exception(val errorMessage: Int) : Error()
    }
}
