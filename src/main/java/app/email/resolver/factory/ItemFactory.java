/*
 * Builds a fresh RegisterDeviceUseCase on each get call from the provider's
 * DeviceRegistrationRepository. This is the same input type that DetailFactory uses to build
 * GetDeviceToken.
 */
package app.email.resolver.factory;

import app.email.address.DeviceRegistrationRepository;

import dagger.internal.Factory;

public final class ItemFactory implements Factory {
    public final javax.inject.Provider<DeviceRegistrationRepository> sourceProvider;

    public ItemFactory(javax.inject.Provider<DeviceRegistrationRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new RegisterDeviceUseCase(sourceProvider.get());
    }
}
