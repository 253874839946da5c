package app.email.resolver.factory;

import q0.b.c;

public final class SingletonFactory implements c {
    @Override
    public Object get() {
        return new GetDeviceModel();
    }

    /**
     * Holds the one shared factory, yet its get() still builds new models.
     */
    public static final class InstanceHolder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
