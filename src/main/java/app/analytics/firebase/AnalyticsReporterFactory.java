package app.analytics.firebase;

import app.server.environment.ServerSettings;

/**
 * Creates a FirebaseAnalyticsTracker per get, pairing the bridge with ServerSettings.
 */
public final class AnalyticsReporterFactory implements q0.b.c {
    public final u0.a.a<FirebaseAnalyticsBridge> reporterProvider;
    public final u0.a.a<ServerSettings> serverSettingsProvider;

    public AnalyticsReporterFactory(u0.a.a<FirebaseAnalyticsBridge> reporterProvider, u0.a.a<ServerSettings> serverSettingsProvider) {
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
