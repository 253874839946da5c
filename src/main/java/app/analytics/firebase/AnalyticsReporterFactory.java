/*
 * Builds a new FirebaseAnalyticsTracker on each get() call. It combines a FirebaseAnalyticsBridge
 * (the type FirebaseAnalyticsFactory produces) with ServerSettings, and both are read from their
 * providers at call time.
 */
package app.analytics.firebase;

import app.server.environment.ServerSettings;

public final class AnalyticsReporterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<FirebaseAnalyticsBridge> reporterProvider;
    public final javax.inject.Provider<ServerSettings> serverSettingsProvider;

    public AnalyticsReporterFactory(javax.inject.Provider<FirebaseAnalyticsBridge> reporterProvider, javax.inject.Provider<ServerSettings> serverSettingsProvider) {
        this.reporterProvider = reporterProvider;
        this.serverSettingsProvider = serverSettingsProvider;
    }

    @Override
    public Object get() {
        FirebaseAnalyticsBridge bridge = this.reporterProvider.get();
        ServerSettings serverSettings = this.serverSettingsProvider.get();

        return new FirebaseAnalyticsTracker(bridge, serverSettings);
    }
}
