package app.network;

public final class SimpleObjectProvider implements q0.b.c {

    /**
     * Holder class defers creating the shared instance until INSTANCE is first used.
     */
    public static final class InstanceHolder {
        public static final SimpleObjectProvider INSTANCE = new SimpleObjectProvider();
    }

    @Override
    public Object get() {
        return new ServiceUnavailableInterceptor();
    }

}
