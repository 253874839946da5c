package app.analytics.events;

import app.network.NetworkInfoProvider;

/**
 * Wraps the provided NetworkInfoProvider in a new SessionIdHolder on each get.
 */
public final class ConfigFactory implements q0.b.c {
    public final u0.a.a<NetworkInfoProvider> configProvider;

    public ConfigFactory(u0.a.a<NetworkInfoProvider> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        NetworkInfoProvider networkInfoProvider = this.configProvider.get();

        return new SessionIdHolder(networkInfoProvider);
    }
}
