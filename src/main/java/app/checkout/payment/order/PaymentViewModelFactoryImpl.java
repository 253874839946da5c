package app.checkout.payment.order;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.di.presenter.WalletProvider;
import app.di.rx.SchedulerProvider;
import app.order.usecase.PlacedOrderPaymentUseCase;
import app.order.usecase.PlacedOrderUseCase;
import app.payments.di.usecase.ThreeDsCompleter;
import app.prefs.MoneyFormatter;
import app.ui.RelativeDateFormatter;
import app.ui.UrlHelper;

import u0.a.a;

/**
 * Holds one provider per dependency and calls none of them, so constructing this factory resolves
 * nothing.
 */
public final class PaymentViewModelFactoryImpl implements PaymentViewModel.Factory {
    public final a<RelativeDateFormatter> accountProvider;
    public final a<PlacedOrderUseCase> cartProvider;
    public final a<SchedulerProvider> logProvider;
    public final a<MoneyFormatter> configProvider;
    public final a<WalletProvider> shoppingProvider;
    public final a<ThreeDsCompleter> paymentProvider;
    public final a<PlacedOrderPaymentUseCase> orderProvider;
    public final a<EventReporter> sessionProvider;
    public final a<Resources> resourcesProvider;

    /**
     * Fields are assigned by parameter type, not by position or field name: logProvider holds the
     * scheduler provider, shoppingProvider the wallet provider, and sessionProvider the event
     * reporter provider.
     */
    public PaymentViewModelFactoryImpl(a<WalletProvider> provider, a<SchedulerProvider> provider2,
                                       a<Resources> provider3, a<RelativeDateFormatter> provider4,
                                       a<MoneyFormatter> provider5, a<EventReporter> provider6,
                                       a<UrlHelper> provider7,
                                       a<ThreeDsCompleter> provider8, a<PlacedOrderUseCase> provider9,
                                       a<PlacedOrderPaymentUseCase> provider10) {
        this.shoppingProvider = provider;
        this.logProvider = provider2;
        this.resourcesProvider = provider3;
        this.accountProvider = provider4;
        this.configProvider = provider5;
        this.sessionProvider = provider6;
        this.paymentProvider = provider8;
        this.cartProvider = provider9;
        this.orderProvider = provider10;
    }
}
