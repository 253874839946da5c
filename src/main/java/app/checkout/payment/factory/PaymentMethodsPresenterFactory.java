/*
 * Supplies a CheckoutSummaryReducer. Each get() resolves the PaymentMethodsState factory from its
 * provider and hands it to a new reducer.
 */
package app.checkout.payment.factory;

import app.checkout.payment.factory.Factory;
import javax.inject.Provider;

public final class PaymentMethodsPresenterFactory implements Factory<CheckoutSummaryReducer> {
    public final Provider<PaymentMethodsState.Factory> stateFactory;

    public PaymentMethodsPresenterFactory(Provider<PaymentMethodsState.Factory> provider) {
        this.stateFactory = provider;
    }

    @Override
    public CheckoutSummaryReducer get() {
        PaymentMethodsState.Factory stateFactory = this.stateFactory.get();
        return new CheckoutSummaryReducer(stateFactory);
    }
}
