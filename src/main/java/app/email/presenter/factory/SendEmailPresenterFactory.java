/*
 * Wires an SsoChangeCredentialsViewModel from four dependencies: a SchedulerProvider, the
 * GetSsoChangeCredentialsDetails use case, an ErrorMessageProvider and an EventReporter. Every get
 * call asks each provider once, in field order, and passes the results positionally to a new view
 * model. The factory itself keeps no instance between calls, so any sharing depends on what the
 * providers return.
 */
package app.email.presenter.factory;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.email.repository.factory.GetSsoChangeCredentialsDetails;
import app.ui.authentication.dialog.ErrorMessageProvider;

import dagger.internal.Factory;

public final class SendEmailPresenterFactory implements Factory {
    public final javax.inject.Provider<SchedulerProvider> loggerProvider;
    public final javax.inject.Provider<GetSsoChangeCredentialsDetails> repositoryProvider;
    public final javax.inject.Provider<ErrorMessageProvider> configProvider;
    public final javax.inject.Provider<EventReporter> analyticsProvider;

    public SendEmailPresenterFactory(javax.inject.Provider<SchedulerProvider> loggerProvider,
                                     javax.inject.Provider<GetSsoChangeCredentialsDetails> repositoryProvider,
                                     javax.inject.Provider<ErrorMessageProvider> configProvider,
                                     javax.inject.Provider<EventReporter> analyticsProvider) {
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Java evaluates these arguments left to right, so providers with side effects run in the
        // order scheduler, use case, error messages, then analytics.
        return new SsoChangeCredentialsViewModel(loggerProvider.get(), repositoryProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
