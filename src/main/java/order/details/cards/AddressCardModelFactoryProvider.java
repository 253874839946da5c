/*
 * Dagger factory whose get builds a new AddressCardModelFactory on each call. InstanceHolder keeps
 * one shared provider, created when the holder is first used.
 */
package order.details.cards;

import dagger.internal.Factory;

public final class AddressCardModelFactoryProvider implements Factory {

    public static final class InstanceHolder {
        public static final AddressCardModelFactoryProvider instance = new AddressCardModelFactoryProvider();
    }

    @Override
    public Object get() {
        return new AddressCardModelFactory();
    }
}
