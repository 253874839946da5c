/*
 * Factory with a lazily created singleton; each get() returns a new ServiceUnavailableInterceptor.
 */
package app.network;

public final class SimpleObjectProvider implements dagger.internal.Factory {

    /**
     * The holder class defers creating INSTANCE until it is first accessed.
     */
    public static final class InstanceHolder {
        public static final SimpleObjectProvider INSTANCE = new SimpleObjectProvider();
    }

    @Override
    public Object get() {
        return new ServiceUnavailableInterceptor();
    }

}
