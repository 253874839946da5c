/*
 * Produces a new GetDeviceToken on every get call, built on the DeviceRegistrationRepository its
 * provider returns. ItemFactory takes the same repository type as its input.
 */
package app.email.resolver.factory;

import app.email.address.DeviceRegistrationRepository;

import dagger.internal.Factory;

public final class DetailFactory implements Factory {
    public final javax.inject.Provider<DeviceRegistrationRepository> sourceProvider;

    public DetailFactory(javax.inject.Provider<DeviceRegistrationRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new GetDeviceToken(sourceProvider.get());
    }
}
