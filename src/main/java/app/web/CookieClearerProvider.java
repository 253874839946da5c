package app.web;

import q0.b.c;

/**
 * A stateless factory; the holder gives one shared provider.
 */
public final class CookieClearerProvider implements c {
    @Override
    public Object get() {
        return new CookieClearer();
    }

    public static final class InstanceHolder {
        public static final CookieClearerProvider instance = new CookieClearerProvider();
    }
}
