package app.payment.confirmation;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.order.usecase.FailedPaymentReferencesUseCase;
import app.preference.store.SessionStore;

import u0.a.a;

/**
 * Stores the five providers without calling them, so constructing this factory resolves none of
 * its dependencies.
 */
public final class PaymentConfirmationAssistedFactoryImpl implements PaymentConfirmationViewModel.AssistedFactory {
    public final a<EventReporter> sessionProvider;
    public final a<SchedulerProvider> repositoryProvider;
    public final a<FailedPaymentReferencesUseCase> helperProvider;
    public final a<Resources> resourcesProvider;
    public final a<SessionStore> stringProvider;

    /**
     * stringProvider holds the SessionStore provider and repositoryProvider the scheduler
     * provider.
     */
    public PaymentConfirmationAssistedFactoryImpl(a<Resources> provider, a<SessionStore> provider2,
                                                  a<SchedulerProvider> provider3, a<FailedPaymentReferencesUseCase> provider4, a<EventReporter> provider5) {
        this.resourcesProvider = provider;
        this.stringProvider = provider2;
        this.repositoryProvider = provider3;
        this.helperProvider = provider4;
        this.sessionProvider = provider5;
    }
}
