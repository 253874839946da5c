/*
 * Dagger factory whose get builds a new VersionHolder on each call. InstanceHolder keeps one
 * shared factory.
 */
package app.delivery.util;

public final class ServiceFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public Object get() {
        return new VersionHolder();
    }
}
