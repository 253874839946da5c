/*
 * Supplies PaymentProviderViewModel instances from six injected providers: wallet client holder,
 * add-payment repository, resources, payment provider interactor, schedulers and event reporter.
 * Each get() resolves every provider and passes the results to the constructor, so every call
 * yields a new view model, and whether its dependencies are shared depends on each provider.
 */
package app.checkout.payment.addpayment;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.checkout.wallet.AddPaymentRepository;
import app.checkout.wallet.WalletRestClientHolder;
import p.a.a.a.a.d.c.wallet.interactor.PaymentProviderInteractor;
import app.di.rx.SchedulerProvider;
import app.checkout.payment.factory.Factory;
import javax.inject.Provider;

public final class CheckoutSummaryFactory implements Factory<PaymentProviderViewModel> {
    public final Provider<WalletRestClientHolder> repository;
    public final Provider<AddPaymentRepository> state;
    public final Provider<Resources> resources;
    public final Provider<PaymentProviderInteractor> catalog;
    public final Provider<SchedulerProvider> tracker;
    public final Provider<EventReporter> store;

    public CheckoutSummaryFactory(Provider<WalletRestClientHolder> provider, Provider<AddPaymentRepository> provider2, Provider<Resources> provider3, Provider<PaymentProviderInteractor> provider4, Provider<SchedulerProvider> provider5, Provider<EventReporter> provider6) {
        this.repository = provider;
        this.state = provider2;
        this.resources = provider3;
        this.catalog = provider4;
        this.tracker = provider5;
        this.store = provider6;
    }

    @Override
    public PaymentProviderViewModel get() {
        // The arguments follow the view model constructor's parameter order, one resolved value
        // per provider.
        return new PaymentProviderViewModel(this.repository.get(), this.state.get(), this.resources.get(), this.catalog.get(), this.tracker.get(), this.store.get());
    }
}
