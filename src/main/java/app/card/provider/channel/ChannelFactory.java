package app.card.provider.channel;

import u0.a.Provider;

/**
 * Adapts DeliveryChannelApi into a DeliveryChannelRemoteClient, creating a new one per call.
 */
public final class ChannelFactory implements q0.b.Factory<DeliveryChannelRemoteClient> {
    public final Provider<DeliveryChannelApi> channelApiProvider;

    public ChannelFactory(Provider<DeliveryChannelApi> provider) {
        this.channelApiProvider = provider;
    }

    @Override
    public DeliveryChannelRemoteClient get() {
        return new DeliveryChannelRemoteClient(this.channelApiProvider.get());
    }
}
