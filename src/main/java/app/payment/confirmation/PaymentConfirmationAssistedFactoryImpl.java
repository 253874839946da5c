/*
 * Keeps five providers for the payment confirmation view model's assisted factory: resources,
 * session store, schedulers, the failed-payment references use case and event reporting. It stores
 * them without resolving any.
 */
package app.payment.confirmation;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.order.usecase.FailedPaymentReferencesUseCase;
import app.preference.store.SessionStore;

import javax.inject.Provider;

public final class PaymentConfirmationAssistedFactoryImpl implements PaymentConfirmationViewModel.AssistedFactory {
    public final Provider<EventReporter> sessionProvider;
    public final Provider<SchedulerProvider> repositoryProvider;
    public final Provider<FailedPaymentReferencesUseCase> helperProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<SessionStore> stringProvider;

    /**
     * Each parameter goes to the field of matching type whatever the field's name. For example,
     * the SessionStore provider lands in stringProvider and the SchedulerProvider one in
     * repositoryProvider.
     */
    public PaymentConfirmationAssistedFactoryImpl(Provider<Resources> provider, Provider<SessionStore> provider2,
                                                  Provider<SchedulerProvider> provider3, Provider<FailedPaymentReferencesUseCase> provider4, Provider<EventReporter> provider5) {
        this.resourcesProvider = provider;
        this.stringProvider = provider2;
        this.repositoryProvider = provider3;
        this.helperProvider = provider4;
        this.sessionProvider = provider5;
    }
}
