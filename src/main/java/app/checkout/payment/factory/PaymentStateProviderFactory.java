/*
 * Supplies a PaymentStateFactory built around the FeatureChecker provider itself.
 */
package app.checkout.payment.factory;

import app.feature.manager.FeatureChecker;
import app.checkout.payment.factory.Factory;
import javax.inject.Provider;

public final class PaymentStateProviderFactory implements Factory<PaymentStateFactory> {
    public final Provider<FeatureChecker> session;

    public PaymentStateProviderFactory(Provider<FeatureChecker> provider) {
        this.session = provider;
    }

    @Override
    public PaymentStateFactory get() {
        // The provider, not a resolved checker, is passed on, so a checker is fetched at each
        // create call.
        Provider<FeatureChecker> provider = this.session;
        return new PaymentStateFactory(provider);
    }
}
