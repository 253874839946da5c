/*
 * Dagger factory that builds a new SsoRegistrationViewModel on each get() call. It takes an
 * SsoRegistrationDependencies bundle, a SchedulerProvider and an ErrorMessageProvider from its
 * three providers and passes them in that order.
 */
package app.sso.registration.viewmodel;

import app.di.rx.SchedulerProvider;
import app.di.sso.factory.SsoRegistrationDependencies;
import app.ui.authentication.dialog.ErrorMessageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {

    /**
     * The field names don't match what the providers hold: viewModelProvider yields the
     * dependencies bundle and dispatcherProvider yields the ErrorMessageProvider.
     */
    public final Provider<SsoRegistrationDependencies> viewModelProvider;
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<ErrorMessageProvider> dispatcherProvider;

    public PresenterFactory(
            Provider<SsoRegistrationDependencies> viewModelProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<ErrorMessageProvider> dispatcherProvider) {
        this.viewModelProvider = viewModelProvider;
        this.schedulersProvider = schedulersProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        SsoRegistrationDependencies viewModelDependencies = viewModelProvider.get();
        SchedulerProvider schedulerProvider = schedulersProvider.get();
        ErrorMessageProvider dispatchDetector = dispatcherProvider.get();

        return new SsoRegistrationViewModel(viewModelDependencies, schedulerProvider, dispatchDetector);
    }
}
