package app.analytics.tracking;

import app.events.dao.EventDao;

/**
 * Creates a WebAnalyticsWorkerFactory per get. The DAO and API are resolved only when a worker is
 * created.
 */
public final class WebAnalyticsWorkerProvider implements q0.b.c {
    public final u0.a.a<EventDao> eventDaoProvider;
    public final u0.a.a<EventApi> reporterProvider;

    public WebAnalyticsWorkerProvider(u0.a.a<EventDao> eventDaoProvider, u0.a.a<EventApi> reporterProvider) {
        this.eventDaoProvider = eventDaoProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public Object get() {
        // The worker factory receives the providers themselves, not their values
        return new WebAnalyticsWorkerFactory(this.eventDaoProvider, this.reporterProvider);
    }
}
