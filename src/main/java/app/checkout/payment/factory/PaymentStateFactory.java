/*
 * Creates PaymentMethodsState objects. On every create call it fetches the FeatureChecker from its
 * provider and passes it along with the payment methods and three flags.
 */
package app.checkout.payment.factory;

import p.a.a.a.a0.i.checkout.PaymentMethods;
import app.feature.manager.FeatureChecker;
import javax.inject.Provider;

public final class PaymentStateFactory implements PaymentMethodsState.Factory {
    public final Provider<FeatureChecker> session;

    public PaymentStateFactory(Provider<FeatureChecker> provider) {
        this.session = provider;
    }

    @Override // app.checkout.payment.factory.PaymentMethodsState.Factory
    public PaymentMethodsState create(PaymentMethods state, boolean enableWalletLink, boolean showDefaultPaymentMethodNotSelected, boolean showDefaultPaymentMethodExpired) {
        // The three booleans share a type, so their order (wallet link, then not-selected, then
        // expired) must match the state constructor; a swap still compiles but mixes up the flags.
        return new PaymentMethodsState(this.session.get(), state, enableWalletLink, showDefaultPaymentMethodNotSelected, showDefaultPaymentMethodExpired);
    }
}
