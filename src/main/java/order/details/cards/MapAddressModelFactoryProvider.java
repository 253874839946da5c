/*
 * Dagger factory whose get builds a new MapAddressModelFactory on each call. InstanceHolder keeps
 * one shared provider, created on first use.
 */
package order.details.cards;

import dagger.internal.Factory;

public final class MapAddressModelFactoryProvider implements Factory {

    public static final class InstanceHolder {
        public static final MapAddressModelFactoryProvider instance = new MapAddressModelFactoryProvider();
    }

    @Override
    public Object get() {
        return new MapAddressModelFactory();
    }
}
