/*
 * Dagger factory with no dependencies that returns a new UrlHelper on every get.
 */
package app.ui;

public final class UrlHelperProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new UrlHelper();
    }

    /**
     * Holds one shared instance, created when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static final UrlHelperProvider instance = new UrlHelperProvider();
    }
}
