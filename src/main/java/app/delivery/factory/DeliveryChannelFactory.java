/*
 * Builds an AddressRepositoryImpl from a DeliveryAddressApi obtained through the one held
 * provider. A new repository is constructed on each get call, and nothing is cached.
 */
package app.delivery.factory;

import app.address.delivery.data.datasource.network.DeliveryAddressApi;

import javax.inject.Provider;

public final class DeliveryChannelFactory implements dagger.internal.Factory<AddressRepositoryImpl> {
    public final Provider<DeliveryAddressApi> channelProvider;

    public DeliveryChannelFactory(Provider<DeliveryAddressApi> provider) {
        this.channelProvider = provider;
    }

    @Override
    public AddressRepositoryImpl get() {
        return new AddressRepositoryImpl(this.channelProvider.get());
    }
}
