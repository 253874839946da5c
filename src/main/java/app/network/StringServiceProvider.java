/*
 * Resolves the server settings, a String and the app version provider, fails when the version
 * provider is null, and otherwise returns the shared PassThroughInterceptor instance.
 */
package app.network;

import app.delivery.util.AppVersionProvider;
import app.server.environment.ServerSettings;
import java.util.Objects;

public final class StringServiceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<ServerSettings> featureProvider;
    public final javax.inject.Provider<String> stringProvider;
    public final javax.inject.Provider<AppVersionProvider> dependencyProvider;

    public StringServiceProvider(javax.inject.Provider<ServerSettings> provider,
                                 javax.inject.Provider<String> provider2,
                                 javax.inject.Provider<AppVersionProvider> provider3) {
        this.featureProvider = provider;
        this.stringProvider = provider2;
        this.dependencyProvider = provider3;
    }

    @Override
    public Object get() {
        ServerSettings serverSettings = featureProvider.get();
        String string = stringProvider.get();
        // Throws NullPointerException if the version provider is null, so a missing dependency
        // surfaces here instead of later.
        Objects.requireNonNull(dependencyProvider.get());
        return PassThroughInterceptor.INSTANCE;
    }
}
