/*
 * Dagger factory whose get builds a new DetailsModelFactory on each call. InstanceHolder holds one
 * shared provider instance.
 */
package order.details.cards;

import dagger.internal.Factory;

public final class DetailsModelFactoryProvider implements Factory {

    public static final class InstanceHolder {
        public static final DetailsModelFactoryProvider instance = new DetailsModelFactoryProvider();
    }

    @Override
    public Object get() {
        return new DetailsModelFactory();
    }
}
