package app.email.resolver.factory;

import app.email.address.AndroidIdRepository;

import q0.b.c;

public final class ResolverAdapterFactory implements c {
    public final u0.a.a<AndroidIdRepository> clientProvider;

    public ResolverAdapterFactory(u0.a.a<AndroidIdRepository> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // clientProvider supplies an AndroidIdRepository; each call returns a new GetDeviceId
        // built on it.
        return new GetDeviceId(clientProvider.get());
    }
}
