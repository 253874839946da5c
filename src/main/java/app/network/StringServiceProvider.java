package app.network;

import app.delivery.util.AppVersionProvider;
import app.server.environment.ServerSettings;
import java.util.Objects;

public final class StringServiceProvider implements q0.b.c {
    public final u0.a.a<ServerSettings> featureProvider;
    public final u0.a.a<String> stringProvider;
    public final u0.a.a<AppVersionProvider> dependencyProvider;

    public StringServiceProvider(u0.a.a<ServerSettings> provider,
                                 u0.a.a<String> provider2,
                                 u0.a.a<AppVersionProvider> provider3) {
        this.featureProvider = provider;
        this.stringProvider = provider2;
        this.dependencyProvider = provider3;
    }

    @Override
    public Object get() {
        // Settings and the string are resolved on every call, before the null check below.
        ServerSettings serverSettings = featureProvider.get();
        String string = stringProvider.get();
        // A null version provider result throws NullPointerException.
        Objects.requireNonNull(dependencyProvider.get());
        // The same shared PassThroughInterceptor is returned on every call.
        return PassThroughInterceptor.INSTANCE;
    }
}
