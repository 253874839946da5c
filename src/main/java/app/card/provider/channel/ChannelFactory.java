/*
 * Wraps a DeliveryChannelApi from the held provider in a new DeliveryChannelRemoteClient each time
 * get is called. The factory keeps no other state.
 */
package app.card.provider.channel;

import javax.inject.Provider;

public final class ChannelFactory implements dagger.internal.Factory<DeliveryChannelRemoteClient> {
    public final Provider<DeliveryChannelApi> channelApiProvider;

    public ChannelFactory(Provider<DeliveryChannelApi> provider) {
        this.channelApiProvider = provider;
    }

    @Override
    public DeliveryChannelRemoteClient get() {
        return new DeliveryChannelRemoteClient(this.channelApiProvider.get());
    }
}
