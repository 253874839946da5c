/*
 * Creates a new DeviceRegistrationRemote on every get call. It wraps the
 * DeviceRegistrationRestClient that the injected provider returns at that moment, and the factory
 * caches nothing itself.
 */
package app.email.client.factory;

import dagger.internal.Factory;

public final class ClientFactory implements Factory {
    public final javax.inject.Provider<DeviceRegistrationRestClient> sourceProvider;

    public ClientFactory(javax.inject.Provider<DeviceRegistrationRestClient> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new DeviceRegistrationRemote(sourceProvider.get());
    }
}
