/*
 * Keeps a single EventReporter provider for the failed-payments view model's factory and resolves
 * nothing at construction.
 */
package app.payments;

import app.analytics.events.EventReporter;

import javax.inject.Provider;

public final class FailedPaymentsNavigator implements FailedPaymentsViewModel.Factory {
    public final Provider<EventReporter> presenterProvider;

    public FailedPaymentsNavigator(Provider<EventReporter> provider) {
        this.presenterProvider = provider;
    }
}
