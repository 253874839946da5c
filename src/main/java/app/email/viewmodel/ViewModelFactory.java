/*
 * Creates a SendEmailViewModel from EmailDependencies, a ConfirmationTracker and an EventReporter.
 * It asks each provider once per get call and passes the results in that order. The factory caches
 * nothing, so repeated calls produce separate view models.
 */
package app.email.viewmodel;

import app.analytics.events.EventReporter;
import app.email.EmailDependencies;
import app.reauth.ConfirmationTracker;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
    public final javax.inject.Provider<EmailDependencies> itemProvider;
    public final javax.inject.Provider<ConfirmationTracker> overlayProvider;
    public final javax.inject.Provider<EventReporter> configProvider;

    public ViewModelFactory(javax.inject.Provider<EmailDependencies> itemProvider,
                            javax.inject.Provider<ConfirmationTracker> overlayProvider,
                            javax.inject.Provider<EventReporter> configProvider) {
        this.itemProvider = itemProvider;
        this.overlayProvider = overlayProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, which matches the field order above.
        return new SendEmailViewModel(itemProvider.get(), overlayProvider.get(), configProvider.get());
    }
}
