package app.analytics.tracking;

import p.i.c.k;

import app.di.rx.SchedulerProvider;
import app.events.dao.EventDao;
import app.preference.store.SessionStore;
import app.server.environment.ServerSettings;
import app.ui.RelativeDateFormatter;
import z.y.c.j;

/**
 * Builds a new AnalyticsEventTracker on each get from six providers.
 */
public final class WebAnalyticsReporterFactory implements q0.b.c {
    public final u0.a.a<EventDao> eventDaoProvider;
    public final u0.a.a<SchedulerProvider> schedulersProvider;
    public final u0.a.a<k> gsonProvider;
    public final u0.a.a<SessionStore> preferenceStoreProvider;
    public final u0.a.a<ServerSettings> serverSettingsProvider;
    public final u0.a.a<RelativeDateFormatter> dateFormatterProvider;

    public WebAnalyticsReporterFactory(u0.a.a<EventDao> eventDaoProvider, u0.a.a<SchedulerProvider> schedulersProvider, u0.a.a<k> gsonProvider, u0.a.a<SessionStore> preferenceStoreProvider, u0.a.a<ServerSettings> serverSettingsProvider, u0.a.a<RelativeDateFormatter> dateFormatterProvider) {
        this.eventDaoProvider = eventDaoProvider;
        this.schedulersProvider = schedulersProvider;
        this.gsonProvider = gsonProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.serverSettingsProvider = serverSettingsProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public Object get() {
        EventDao eventDao = this.eventDaoProvider.get();
        SchedulerProvider appSchedulers = this.schedulersProvider.get();
        k gson = this.gsonProvider.get();
        SessionStore preferenceStore = this.preferenceStoreProvider.get();
        ServerSettings serverSettings = this.serverSettingsProvider.get();
        RelativeDateFormatter dateFormatter = this.dateFormatterProvider.get();

        // All six providers are read before any of these checks runs. Each value goes through j.e
        // with its parameter name before the tracker is built.
        j.e(eventDao, "eventDao");
        j.e(appSchedulers, "appSchedulers");
        j.e(gson, "gson");
        j.e(preferenceStore, "preferenceStore");
        j.e(serverSettings, "serverSettings");
        j.e(dateFormatter, "dateFormatter");

        return new AnalyticsEventTracker(eventDao, appSchedulers, gson, preferenceStore, serverSettings, dateFormatter);
    }
}
