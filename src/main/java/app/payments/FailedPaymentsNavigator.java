package app.payments;

import app.analytics.events.EventReporter;

import u0.a.a;

/**
 * Only stores the event reporter provider; this class builds nothing itself.
 */
public final class FailedPaymentsNavigator implements FailedPaymentsViewModel.Factory {
    public final a<EventReporter> presenterProvider;

    public FailedPaymentsNavigator(a<EventReporter> provider) {
        this.presenterProvider = provider;
    }
}
