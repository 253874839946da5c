/*
 * Builds a new SessionIdHolder on each get() call from the NetworkInfoProvider supplied by its
 * single provider.
 */
package app.analytics.events;

import app.network.NetworkInfoProvider;

public final class ConfigFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<NetworkInfoProvider> configProvider;

    public ConfigFactory(javax.inject.Provider<NetworkInfoProvider> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        NetworkInfoProvider networkInfoProvider = this.configProvider.get();

        return new SessionIdHolder(networkInfoProvider);
    }
}
