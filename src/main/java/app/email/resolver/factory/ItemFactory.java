package app.email.resolver.factory;

import app.email.address.DeviceRegistrationRepository;

import q0.b.c;

public final class ItemFactory implements c {
    public final u0.a.a<DeviceRegistrationRepository> sourceProvider;

    public ItemFactory(u0.a.a<DeviceRegistrationRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Same repository type as DetailFactory, but each call wraps it in a registration use
        // case.
        return new RegisterDeviceUseCase(sourceProvider.get());
    }
}
