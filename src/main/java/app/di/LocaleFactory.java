/*
 * Dagger factory with no dependencies that supplies the JVM default Locale.
 */
package app.di;

import java.util.Locale;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleFactory implements Factory {

    /**
     * Holds the one shared factory instance, which is created when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final LocaleFactory INSTANCE = new LocaleFactory();
    }

    public static Locale proxyDefaultLocale() {
        // Read on every call, so any later Locale.setDefault is reflected in the next result.
        Locale instance = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(instance, "Locale.getDefault()");
        return instance;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return proxyDefaultLocale();
    }
}
