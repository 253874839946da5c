/*
 * Builds the confirmation view model from the activity's intent and its injected factory; each
 * get() call constructs a new instance.
 */
package app.checkout.confirmation.ui

import app.checkout.confirmation.viewmodel.CheckoutSummaryControllerFactory
import app.checkout.confirmation.viewmodel.OrderConfirmationViewModel
import com.renmero.mobile.android.feature.checkout.model.CheckoutResult
import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity
import javax.inject.Provider

class OrderConfirmationViewModelProvider(private val activity: CheckoutOrderConfirmationActivity) :
    Provider<OrderConfirmationViewModel> {
    override fun get() = activity.run {
        val factory = viewModelFactory
        // A missing checkout result extra makes get() fail with IllegalStateException.
        val checkoutResult = intent.getParcelableExtra<CheckoutResult.Complete>("EXTRA_CHECKOUT_RESULT")
            ?: throw IllegalStateException()
        // The cast fails with ClassCastException unless viewModelFactory is a
        // CheckoutSummaryControllerFactory.
        val injected = factory as CheckoutSummaryControllerFactory
        // Arguments are positional, so they must follow the constructor's order, with the checkout
        // result sixth.
        OrderConfirmationViewModel(
                injected.config.get(),
                injected.repository.get(),
                injected.loader.get(),
                injected.formatter.get(),
                injected.session.get(),
                checkoutResult,
                injected.tracker.get(),
                injected.client.get(),
                injected.logger.get(),
                injected.store.get()
        )
    }
}
