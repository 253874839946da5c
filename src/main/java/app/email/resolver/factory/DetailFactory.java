package app.email.resolver.factory;

import app.email.address.DeviceRegistrationRepository;

import q0.b.c;

public final class DetailFactory implements c {
    public final u0.a.a<DeviceRegistrationRepository> sourceProvider;

    public DetailFactory(u0.a.a<DeviceRegistrationRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Takes the same repository type as ItemFactory, but here it backs a new token lookup.
        return new GetDeviceToken(sourceProvider.get());
    }
}
