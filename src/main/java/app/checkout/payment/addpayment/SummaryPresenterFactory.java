/*
 * Implements AddPaymentViewModelFactory by keeping providers for schedulers, resources, the
 * add-payment repository, the payment widget interactor and the add-payment URL provider in public
 * final fields. The constructor resolves none of them, so each dependency is fetched only when its
 * provider's get() is called.
 */
package app.checkout.payment.addpayment;

import android.content.res.Resources;

import app.checkout.wallet.AddPaymentRepository;
import app.checkout.wallet.AddPaymentUrlProvider;
import p.a.a.a.a.d.c.wallet.interactor.PaymentWidgetInteractor;
import app.di.rx.SchedulerProvider;
import app.web.CookieClearer;
import javax.inject.Provider;

public final class SummaryPresenterFactory implements AddPaymentViewModelFactory {
    public final Provider<SchedulerProvider> tracker;
    public final Provider<Resources> resources;
    public final Provider<AddPaymentRepository> state;
    public final Provider<PaymentWidgetInteractor> mapper;
    public final Provider<AddPaymentUrlProvider> source;

    public SummaryPresenterFactory(Provider<SchedulerProvider> provider, Provider<Resources> provider2, Provider<AddPaymentRepository> provider3, Provider<CookieClearer> provider4, Provider<PaymentWidgetInteractor> provider5, Provider<AddPaymentUrlProvider> provider6) {
        this.tracker = provider;
        this.resources = provider2;
        this.state = provider3;
        this.mapper = provider5;
        this.source = provider6;
    }
}
