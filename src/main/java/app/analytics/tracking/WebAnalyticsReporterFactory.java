/*
 * Builds an AnalyticsEventTracker on each get() call from six dependencies: EventDao,
 * SchedulerProvider, Gson, SessionStore, ServerSettings and RelativeDateFormatter. get() first
 * resolves all six providers and then null-checks each value with Kotlin's
 * Intrinsics.checkNotNullParameter. That check throws with the given name in its message, so a
 * missing binding fails here rather than later inside the tracker.
 */
package app.analytics.tracking;

import com.google.gson.Gson;

import app.di.rx.SchedulerProvider;
import app.events.dao.EventDao;
import app.preference.store.SessionStore;
import app.server.environment.ServerSettings;
import app.ui.RelativeDateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class WebAnalyticsReporterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<EventDao> eventDaoProvider;
    public final javax.inject.Provider<SchedulerProvider> schedulersProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<SessionStore> preferenceStoreProvider;
    public final javax.inject.Provider<ServerSettings> serverSettingsProvider;
    public final javax.inject.Provider<RelativeDateFormatter> dateFormatterProvider;

    public WebAnalyticsReporterFactory(javax.inject.Provider<EventDao> eventDaoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<SessionStore> preferenceStoreProvider, javax.inject.Provider<ServerSettings> serverSettingsProvider, javax.inject.Provider<RelativeDateFormatter> dateFormatterProvider) {
        this.eventDaoProvider = eventDaoProvider;
        this.schedulersProvider = schedulersProvider;
        this.gsonProvider = gsonProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.serverSettingsProvider = serverSettingsProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public Object get() {
        // All six providers are resolved before any check runs, so every provider is invoked even
        // when an earlier value turns out null.
        EventDao eventDao = this.eventDaoProvider.get();
        SchedulerProvider appSchedulers = this.schedulersProvider.get();
        Gson gson = this.gsonProvider.get();
        SessionStore preferenceStore = this.preferenceStoreProvider.get();
        ServerSettings serverSettings = this.serverSettingsProvider.get();
        RelativeDateFormatter dateFormatter = this.dateFormatterProvider.get();

        // Checks run in this fixed order, so if several values are null, only the first one listed
        // is reported. For example, null gson and null serverSettings report "gson".
        Intrinsics.checkNotNullParameter(eventDao, "eventDao");
        Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(preferenceStore, "preferenceStore");
        Intrinsics.checkNotNullParameter(serverSettings, "serverSettings");
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");

        // Values are passed in the same order they were fetched and checked.
        return new AnalyticsEventTracker(eventDao, appSchedulers, gson, preferenceStore, serverSettings, dateFormatter);
    }
}
