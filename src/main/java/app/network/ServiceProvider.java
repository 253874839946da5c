/*
 * Resolves the service-unavailable interceptor and the app version provider, requires the version
 * provider to be non-null, and returns the shared NoOpInterceptor instance.
 */
package app.network;

import app.delivery.util.AppVersionProvider;
import java.util.Objects;

public final class ServiceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AppVersionProvider> checkProvider;
    public final javax.inject.Provider<ServiceUnavailableInterceptor> dataProvider;

    public ServiceProvider(javax.inject.Provider<ServiceUnavailableInterceptor> provider,
                           javax.inject.Provider<AppVersionProvider> provider2) {
        this.dataProvider = provider;
        this.checkProvider = provider2;
    }

    @Override
    public Object get() {
        ServiceUnavailableInterceptor serviceUnavailableInterceptor = dataProvider.get();
        // Throws NullPointerException when the version provider resolves to null, before any
        // interceptor is returned.
        Objects.requireNonNull(checkProvider.get());
        return NoOpInterceptor.INSTANCE;
    }
}
