/*
 * Builds the AccessPolicy HTTP header from the ServerSettings that serverSettingsProvider returns.
 */
package p.a.a.a.headers;

import app.server.environment.ServerSettings;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AccessPolicyHeaderFactory implements Factory<HttpHeader> {
    public final Provider<ServerSettings> serverSettingsProvider;

    public AccessPolicyHeaderFactory(Provider<ServerSettings> serverSettingsProvider) {
        this.serverSettingsProvider = serverSettingsProvider;
    }

    @Override
    public HttpHeader get() {
        ServerSettings serverSettings = serverSettingsProvider.get();
        Intrinsics.checkParameterIsNotNull(serverSettings, "serverSettings");
        // Unlike the KeyValueHeader factories, this one does not pass a string: NamedHeader gets a
        // CustomerIdProvider wrapping the settings.
        return new NamedHeader("AccessPolicy", new CustomerIdProvider(serverSettings));
    }
}
