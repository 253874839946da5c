/*
 * Creates a GetDeviceId around the AndroidIdRepository its provider supplies, a new one per get
 * call. EmailAddressFactory is the factory shown here that builds that repository type.
 */
package app.email.resolver.factory;

import app.email.address.AndroidIdRepository;

import dagger.internal.Factory;

public final class ResolverAdapterFactory implements Factory {
    public final javax.inject.Provider<AndroidIdRepository> clientProvider;

    public ResolverAdapterFactory(javax.inject.Provider<AndroidIdRepository> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        return new GetDeviceId(clientProvider.get());
    }
}
