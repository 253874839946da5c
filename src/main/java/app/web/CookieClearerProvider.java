/*
 * Dagger factory with no dependencies that returns a new CookieClearer on every get.
 */
package app.web;

import dagger.internal.Factory;

public final class CookieClearerProvider implements Factory {
    @Override
    public Object get() {
        return new CookieClearer();
    }

    /**
     * Holds one shared instance, created when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static final CookieClearerProvider instance = new CookieClearerProvider();
    }
}
