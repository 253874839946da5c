package app.email.viewmodel;

import app.analytics.events.EventReporter;
import app.email.EmailDependencies;
import app.reauth.ConfirmationTracker;

import q0.b.c;

public final class ViewModelFactory implements c {
    public final u0.a.a<EmailDependencies> itemProvider;
    public final u0.a.a<ConfirmationTracker> overlayProvider;
    public final u0.a.a<EventReporter> configProvider;

    public ViewModelFactory(u0.a.a<EmailDependencies> itemProvider,
                            u0.a.a<ConfirmationTracker> overlayProvider,
                            u0.a.a<EventReporter> configProvider) {
        this.itemProvider = itemProvider;
        this.overlayProvider = overlayProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // overlayProvider supplies the ConfirmationTracker and configProvider the EventReporter;
        // arguments follow the SendEmailViewModel constructor, and each call builds a new view
        // model.
        return new SendEmailViewModel(itemProvider.get(), overlayProvider.get(), configProvider.get());
    }
}
