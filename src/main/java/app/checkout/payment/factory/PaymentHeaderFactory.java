/*
 * Supplies a PaymentMethodLabelFormatter. Each get() resolves Resources from the provider and
 * builds a new formatter with it, so no formatter is cached here.
 */
package app.checkout.payment.factory;

import android.content.res.Resources;

import app.checkout.payment.factory.Factory;
import javax.inject.Provider;

public final class PaymentHeaderFactory implements Factory<PaymentMethodLabelFormatter> {
    public final Provider<Resources> resources;

    public PaymentHeaderFactory(Provider<Resources> provider) {
        this.resources = provider;
    }

    @Override
    public PaymentMethodLabelFormatter get() {
        return new PaymentMethodLabelFormatter(this.resources.get());
    }
}
