/*
 * Dagger factory that builds a UrlResolver over the injected ServerSettings.
 */
package app.network;

import app.server.environment.ServerSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UrlResolverFactory implements Factory {
    public final Provider<ServerSettings> configProvider;

    public UrlResolverFactory(Provider<ServerSettings> provider) {
        this.configProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ServerSettings config = this.configProvider.get();
        // The resolver reads the current environment on each resolveUrl call, so it follows later
        // environment switches.
        return new UrlResolver(config);
    }
}
