package app.payments.di.usecase;

import app.checkout.payment.CheckoutResponseHandler;

import order.details.repository.OrderDetailsRepository;

import q0.b.c;

import u0.a.a;

/**
 * Both providers are read on every get(), so each ThreeDsCompleter gets whatever instances they
 * return at that moment.
 */
public final class ThreeDsCompleterFactory implements c {
    public final a<OrderDetailsRepository> sourceProvider;
    public final a<CheckoutResponseHandler> scheduler;

    public ThreeDsCompleterFactory(a<OrderDetailsRepository> provider, a<CheckoutResponseHandler> provider2) {
        this.sourceProvider = provider;
        this.scheduler = provider2;
    }

    @Override
    public Object get() {
        return new ThreeDsCompleter(this.sourceProvider.get(), this.scheduler.get());
    }
}
