/*
 * Produces a RequestIdInterceptor from the request-id provider, a crash reporter and the host of
 * the server URL currently selected in ServerSettings. The URL is read once per get(), so a later
 * change of server only takes effect for interceptors created afterwards.
 */
package app.network;

import app.server.environment.ServerSettings;
import app.ui.CrashReporter;
import okhttp3.HttpUrl;

public final class ServiceEndpointProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<CrashReporter> clientProvider;
    public final javax.inject.Provider<RequestIdProvider> configProvider;
    public final javax.inject.Provider<ServerSettings> hostProvider;

    public ServiceEndpointProvider(javax.inject.Provider<RequestIdProvider> provider,
                                   javax.inject.Provider<CrashReporter> provider2,
                                   javax.inject.Provider<ServerSettings> provider3) {
        this.configProvider = provider;
        this.clientProvider = provider2;
        this.hostProvider = provider3;
    }

    @Override
    public Object get() {
        RequestIdProvider redirectInterceptor = configProvider.get();
        CrashReporter renmeroLogReporter = clientProvider.get();
        // HttpUrl.parse returns null for text it cannot parse as an http or https URL.
        HttpUrl hostInterceptor = HttpUrl.parse(hostProvider.get().getCurrentUrl());
        // Only the host is passed on, with scheme, port and path stripped; an unparseable URL
        // yields a null host.
        return new RequestIdInterceptor(redirectInterceptor, renmeroLogReporter, hostInterceptor != null ? hostInterceptor.host() : null);
    }
}
