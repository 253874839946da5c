/*
 * Builds the x-api-key header, with its value source derived from the injected ServerSettings.
 */
package p.a.a.a.headers;

import app.server.environment.ServerSettings;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiKeyHeaderFactory implements Factory<HttpHeader> {
    public final Provider<ServerSettings> serverSettingsProvider;

    public ApiKeyHeaderFactory(Provider<ServerSettings> serverSettingsProvider) {
        this.serverSettingsProvider = serverSettingsProvider;
    }

    @Override
    public HttpHeader get() {
        ServerSettings serverSettings = serverSettingsProvider.get();
        Intrinsics.checkParameterIsNotNull(serverSettings, "serverSettings");
        // Pairs the header name with a UserIdProvider wrapping the settings, instead of a fixed
        // string.
        return new NamedHeader("x-api-key", new UserIdProvider(serverSettings));
    }
}
