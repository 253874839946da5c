/*
 * Gives out a new, empty DeliveryChannelPlaceholder on every get call. The factory has no state,
 * so the one instance in SingletonHolder can be shared.
 */
package app.card.model;

public final class CardModelProvider implements dagger.internal.Factory<DeliveryChannelPlaceholder> {

    public static final class SingletonHolder {
        public static final CardModelProvider INSTANCE = new CardModelProvider();
    }

    @Override
    public DeliveryChannelPlaceholder get() {
        return new DeliveryChannelPlaceholder();
    }
}
