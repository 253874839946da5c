/*
 * Handles a tap on a payment provider. It picks an analytics type and an action for that provider
 * and records a Start add-payment event. If a page view id exists, it also tracks the user action.
 * It then runs the action and finally sets the provider list state to Idle.
 */
package app.checkout.payment.addpayment

import app.analytics.events2.AddNewPaymentMethodEvent
import app.common.viewmodel.State
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.Braintree
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.DataCash
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProviderInfo
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.Paypal
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PspWebManagedProvider

class PaymentProviderClickHandler(private val viewModel: PaymentProviderSheet) : (PaymentProviderInfo) -> Unit {

    override fun invoke(item: PaymentProviderInfo) {
        // The first argument selects the provider-specific action: 0 PayPal, 1 DataCash, 2 PSP web-managed
        val (type, action) = when (item.paymentProvider) {
            is Paypal -> {
                Pair(AddNewPaymentMethodEvent.AddPaymentMethodType.PayPal,
                    PaymentProviderSelectAction(0, viewModel, item.paymentProvider))
            }

            is DataCash -> {
                Pair(AddNewPaymentMethodEvent.AddPaymentMethodType.Card,
                    PaymentProviderSelectAction(1, viewModel, item.paymentProvider))
            }

            is PspWebManagedProvider -> {
                // DataCash and PSP web-managed are both reported as Card, so only the action index
                // tells them apart. Braintree is also Card, but it loads a token instead.
                Pair(AddNewPaymentMethodEvent.AddPaymentMethodType.Card,
                    PaymentProviderSelectAction(2, viewModel, item.paymentProvider))

            }

            is Braintree -> Pair(AddNewPaymentMethodEvent.AddPaymentMethodType.Card, BraintreeTokenLoader(viewModel))
        }.exhaustive

        with(viewModel) {
            // The event is sent even when pageViewId is null, and the null is passed through.
            analyticsManager.trackCartUpdate(AddNewPaymentMethodEvent(
                pageViewId,
                AddNewPaymentMethodEvent.AddPaymentMethodAction.Start,
                type))
            pageViewId?.let {
                viewModel.trackUserAction(it, item.title)
            }
            // For Braintree this sets widgetErrorEvent to Loading and subscribes to the token
            // request before returning.
            action()
            // Idle is set on every tap, after the action has started, whatever the provider.
            viewModel.providersLiveData.value = State.Idle
        }
    }
}
