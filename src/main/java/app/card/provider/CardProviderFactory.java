/*
 * Creates a DeliveryChannelRepository backed by a DeliveryChannelRemoteClient read from the stored
 * provider. Each get call yields a new repository and asks the provider again.
 */
package app.card.provider;

import app.card.provider.channel.DeliveryChannelRemoteClient;

import javax.inject.Provider;

public final class CardProviderFactory implements dagger.internal.Factory<DeliveryChannelRepository> {
    public final Provider<DeliveryChannelRemoteClient> remoteClientProvider;

    public CardProviderFactory(Provider<DeliveryChannelRemoteClient> provider) {
        this.remoteClientProvider = provider;
    }

    @Override
    public DeliveryChannelRepository get() {
        return new DeliveryChannelRepository(this.remoteClientProvider.get());
    }
}
