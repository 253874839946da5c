/*
 * Holds ten injection providers for the payment view model's factory: date and money formatting,
 * schedulers, wallet access, ThreeDsCompleter, the placed-order and placed-order-payment use
 * cases, event reporting, resources and URL helpers. The constructor only stores each provider and
 * resolves none of them. No dependency is built until something calls get() on one of the fields.
 */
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

import javax.inject.Provider;

public final class PaymentViewModelFactoryImpl implements PaymentViewModel.Factory {
    /**
     * Field names do not match the held types. This field holds a RelativeDateFormatter provider,
     * cartProvider holds PlacedOrderUseCase and logProvider holds SchedulerProvider, so go by the
     * declared type when wiring.
     */
    public final Provider<RelativeDateFormatter> accountProvider;
    public final Provider<PlacedOrderUseCase> cartProvider;
    public final Provider<SchedulerProvider> logProvider;
    public final Provider<MoneyFormatter> configProvider;
    public final Provider<WalletProvider> shoppingProvider;
    public final Provider<ThreeDsCompleter> paymentProvider;
    public final Provider<PlacedOrderPaymentUseCase> orderProvider;
    public final Provider<EventReporter> sessionProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<UrlHelper> urlHelperProvider;

    /**
     * Parameters arrive in a different order from the field declarations: provider goes to
     * shoppingProvider and provider2 to logProvider, on through provider10 into orderProvider. All
     * ten provider types are distinct, so a misplaced assignment fails to compile.
     */
    public PaymentViewModelFactoryImpl(Provider<WalletProvider> provider, Provider<SchedulerProvider> provider2,
                                       Provider<Resources> provider3, Provider<RelativeDateFormatter> provider4,
                                       Provider<MoneyFormatter> provider5, Provider<EventReporter> provider6,
                                       Provider<UrlHelper> provider7,
                                       Provider<ThreeDsCompleter> provider8, Provider<PlacedOrderUseCase> provider9,
                                       Provider<PlacedOrderPaymentUseCase> provider10) {
        this.shoppingProvider = provider;
        this.logProvider = provider2;
        this.resourcesProvider = provider3;
        this.accountProvider = provider4;
        this.configProvider = provider5;
        this.sessionProvider = provider6;
        this.urlHelperProvider = provider7;
        this.paymentProvider = provider8;
        this.cartProvider = provider9;
        this.orderProvider = provider10;
    }
}
