/*
 * Implements PaymentMethodsEpoxyController.ControllerFactory by storing providers for the label
 * formatter and the checkout summary reducer. Neither provider is resolved in the constructor.
 */
package app.checkout.payment.factory;

import com.renmero.mobile.android.feature.checkout.ui.summary.PaymentMethodsEpoxyController;
import javax.inject.Provider;

public final class PaymentMethodsControllerFactory implements PaymentMethodsEpoxyController.ControllerFactory {
    public final Provider<PaymentMethodLabelFormatter> presenter;
    public final Provider<CheckoutSummaryReducer> state;

    public PaymentMethodsControllerFactory(Provider<PaymentMethodLabelFormatter> provider, Provider<CheckoutSummaryReducer> provider2) {
        this.presenter = provider;
        this.state = provider2;
    }
}
