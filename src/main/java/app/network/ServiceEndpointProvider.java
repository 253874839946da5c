package app.network;

import app.server.environment.ServerSettings;
import app.ui.CrashReporter;
import okhttp3.HttpUrl;

public final class ServiceEndpointProvider implements q0.b.c {
    public final u0.a.a<CrashReporter> clientProvider;
    public final u0.a.a<RequestIdProvider> configProvider;
    public final u0.a.a<ServerSettings> hostProvider;

    public ServiceEndpointProvider(u0.a.a<RequestIdProvider> provider,
                                   u0.a.a<CrashReporter> provider2,
                                   u0.a.a<ServerSettings> provider3) {
        this.configProvider = provider;
        this.clientProvider = provider2;
        this.hostProvider = provider3;
    }

    @Override
    public Object get() {
        RequestIdProvider redirectInterceptor = configProvider.get();
        CrashReporter renmeroLogReporter = clientProvider.get();
        // HttpUrl.parse returns null for a string that is not a valid http or https URL; the
        // interceptor then gets a null host instead of this call failing.
        HttpUrl hostInterceptor = HttpUrl.parse(hostProvider.get().getCurrentUrl());
        return new RequestIdInterceptor(redirectInterceptor, renmeroLogReporter, hostInterceptor != null ? hostInterceptor.host() : null);
    }
}
