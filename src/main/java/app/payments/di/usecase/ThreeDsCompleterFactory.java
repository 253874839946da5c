/*
 * Dagger factory that builds a ThreeDsCompleter from an order details repository and a checkout
 * response handler.
 */
package app.payments.di.usecase;

import app.checkout.payment.CheckoutResponseHandler;

import order.details.repository.OrderDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDsCompleterFactory implements Factory {
    public final Provider<OrderDetailsRepository> sourceProvider;
    public final Provider<CheckoutResponseHandler> scheduler;

    public ThreeDsCompleterFactory(Provider<OrderDetailsRepository> provider, Provider<CheckoutResponseHandler> provider2) {
        this.sourceProvider = provider;
        this.scheduler = provider2;
    }

    @Override
    public Object get() {
        // Both providers are resolved on every call, repository first, and a new ThreeDsCompleter
        // is built each time. This class keeps no instance between calls.
        return new ThreeDsCompleter(this.sourceProvider.get(), this.scheduler.get());
    }
}
