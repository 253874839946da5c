/*
 * Builds the BannerId header from the current environment in the injected ServerSettings.
 */
package p.a.a.a.headers;

import app.server.environment.ServerSettings;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BannerIdHeaderFactory implements Factory<HttpHeader> {
    public final Provider<ServerSettings> serverSettingsProvider;

    public BannerIdHeaderFactory(Provider<ServerSettings> serverSettingsProvider) {
        this.serverSettingsProvider = serverSettingsProvider;
    }

    @Override
    public HttpHeader get() {
        ServerSettings serverSettings = serverSettingsProvider.get();
        Intrinsics.checkParameterIsNotNull(serverSettings, "serverSettings");
        // The banner id is read once, when get() runs, from whichever environment is current at
        // that moment, and is passed to KeyValueHeader as the value.
        return new KeyValueHeader("BannerId", serverSettings.getCurrentEnvironment().getBannerId());
    }
}
