/*
 * Dagger factory whose get() returns a new WebAnalyticsWorkerFactory built from its EventDao and
 * EventApi providers. EventDao and EventApi are therefore fetched later, once per createWorker
 * call, not when this get() runs.
 */
package app.analytics.tracking;

import app.events.dao.EventDao;

public final class WebAnalyticsWorkerProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<EventDao> eventDaoProvider;
    public final javax.inject.Provider<EventApi> reporterProvider;

    public WebAnalyticsWorkerProvider(javax.inject.Provider<EventDao> eventDaoProvider, javax.inject.Provider<EventApi> reporterProvider) {
        this.eventDaoProvider = eventDaoProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public Object get() {
        // The worker factory receives the providers themselves, not their values
        return new WebAnalyticsWorkerFactory(this.eventDaoProvider, this.reporterProvider);
    }
}
