/*
 * Hands out a new GetDeviceModel on every get call. Needing no inputs, the factory itself is
 * shared through InstanceHolder, whose INSTANCE is created on the holder's first use.
 */
package app.email.resolver.factory;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {
    @Override
    public Object get() {
        return new GetDeviceModel();
    }

    public static final class InstanceHolder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
