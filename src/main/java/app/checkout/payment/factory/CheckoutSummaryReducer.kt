/*
 * Turns a payment-methods event and the previous state into a new state through the injected
 * factory, and decides which of three banners to show. New data sets the banners from its
 * contents, and an empty result shows only the empty-wallet banner. Retry, cancel and loading keep
 * the previous methods, or the empty defaults when there is no previous state.
 */
package app.checkout.payment.factory

import app.checkout.basket.removal.PaymentState
import p.a.a.a.a0.i.checkout.PaymentMethodsDefaults
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod

class CheckoutSummaryReducer(private val stateFactory: PaymentMethodsState.Factory) :
    (PaymentState.PaymentMethodsState, PaymentMethodsState?) -> PaymentMethodsState {

    @Suppress("ComplexMethod")
    override fun invoke(
        event: PaymentState.PaymentMethodsState,
        state_paymentMethods: PaymentMethodsState?
    ): PaymentMethodsState = when (event) {
        is PaymentState.PaymentMethodsState.NewPaymentMethods -> {
            // Example: two saved methods with no selection give showEmptyWalletBanner false and
            // showNotSelectedPaymentMethodBanner true. Zero saved methods show the empty-wallet
            // banner and never the not-selected one.
            val paymentMethodsDetails = event.paymentMethods
            stateFactory.create(
                paymentMethods = paymentMethodsDetails,
                showEmptyWalletBanner = paymentMethodsDetails.savedPaymentMethods.isEmpty(),
                showNotSelectedPaymentMethodBanner = paymentMethodsDetails.savedPaymentMethods.isNotEmpty() &&
                    paymentMethodsDetails.selectedPaymentMethod == null,
                showDefaultPaymentMethodExpiredBanner = paymentMethodsDetails.selectedPaymentMethod is PaymentMethod.Saved &&
                    paymentMethodsDetails.selectedPaymentMethod.isExpired,
            )
        }
        is PaymentState.PaymentMethodsState.NoPaymentMethods ->
            stateFactory.create(
                paymentMethods = PaymentMethodsDefaults.EMPTY,
                showEmptyWalletBanner = true,
                showNotSelectedPaymentMethodBanner = false,
                showDefaultPaymentMethodExpiredBanner = false
            )
        is PaymentState.PaymentMethodsState.FetchFailed.Retry -> {
            // If several saved methods are flagged as default, the first one in list order is
            // selected.
            val paymentMethods = state_paymentMethods?.paymentMethods ?: PaymentMethodsDefaults.EMPTY
            // Falls back to the default saved method; none is selected if none is marked as default
            val defaultMethod = paymentMethods.savedPaymentMethods.firstOrNull { it.isDefault }
            stateFactory.create(
                paymentMethods = paymentMethods.copy(selectedPaymentMethod = defaultMethod),
                showEmptyWalletBanner = false,
                showNotSelectedPaymentMethodBanner = false,
                showDefaultPaymentMethodExpiredBanner = false
            )
        }
        is PaymentState.PaymentMethodsState.FetchFailed.Cancel -> {
            // Cancel keeps the previous selection as it is and shows only the not-selected banner.
            val paymentMethods = state_paymentMethods?.paymentMethods ?: PaymentMethodsDefaults.EMPTY
            stateFactory.create(
                paymentMethods = paymentMethods,
                showEmptyWalletBanner = false,
                showNotSelectedPaymentMethodBanner = true,
                showDefaultPaymentMethodExpiredBanner = false)
        }
        // Loading keeps the previous methods and shows only the expired banner.
        PaymentState.PaymentMethodsState.Loading -> {
            val paymentMethods = state_paymentMethods?.paymentMethods ?: PaymentMethodsDefaults.EMPTY
            stateFactory.create(
                paymentMethods = paymentMethods,
                showEmptyWalletBanner = false,
                showNotSelectedPaymentMethodBanner = false,
                showDefaultPaymentMethodExpiredBanner = true)
        }
    }
}
