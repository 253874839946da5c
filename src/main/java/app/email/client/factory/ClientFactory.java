package app.email.client.factory;

import q0.b.c;

public final class ClientFactory implements c {
    public final u0.a.a<DeviceRegistrationRestClient> sourceProvider;

    public ClientFactory(u0.a.a<DeviceRegistrationRestClient> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Wraps the rest client from the provider in a new remote on every call.
        return new DeviceRegistrationRemote(sourceProvider.get());
    }
}
