package app.email.presenter.factory;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.email.repository.factory.GetSsoChangeCredentialsDetails;
import app.ui.authentication.dialog.ErrorMessageProvider;

import q0.b.c;

public final class SendEmailPresenterFactory implements c {
    public final u0.a.a<SchedulerProvider> loggerProvider;
    public final u0.a.a<GetSsoChangeCredentialsDetails> repositoryProvider;
    public final u0.a.a<ErrorMessageProvider> configProvider;
    public final u0.a.a<EventReporter> analyticsProvider;

    public SendEmailPresenterFactory(u0.a.a<SchedulerProvider> loggerProvider,
                                     u0.a.a<GetSsoChangeCredentialsDetails> repositoryProvider,
                                     u0.a.a<ErrorMessageProvider> configProvider,
                                     u0.a.a<EventReporter> analyticsProvider) {
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // loggerProvider supplies the SchedulerProvider and configProvider the
        // ErrorMessageProvider. Arguments follow the view model constructor: scheduler, details
        // use case, error messages, reporter. A new instance comes back each call.
        return new SsoChangeCredentialsViewModel(loggerProvider.get(), repositoryProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
