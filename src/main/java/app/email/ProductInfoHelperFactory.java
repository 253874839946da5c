/*
 * Dagger factory that creates a ProductInfoHelper on each get() call, taking one value from each
 * of six injected providers and passing them to the helper's constructor.
 */
package app.email;

import android.content.res.Resources;

import app.delivery.util.AppVersionProvider;
import app.delivery.util.VersionHolder;
import app.email.resolver.factory.GetDeviceId;
import app.network.RequestIdProvider;
import app.preference.store.SessionStore;

public final class ProductInfoHelperFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SessionStore> sessionStoreProvider;
    public final javax.inject.Provider<Resources> resourcesProvider;
    public final javax.inject.Provider<AppVersionProvider> appVersionProviderProvider;
    public final javax.inject.Provider<GetDeviceId> getDeviceIdProvider;
    public final javax.inject.Provider<RequestIdProvider> requestIdProviderProvider;
    public final javax.inject.Provider<VersionHolder> versionHolderProvider;

    /**
     * Only stores the providers and resolves none of them, so a dependency that cannot be built
     * fails when get() runs, not when the factory is made.
     */
    public ProductInfoHelperFactory(javax.inject.Provider<SessionStore> sessionStoreProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<AppVersionProvider> appVersionProviderProvider, javax.inject.Provider<GetDeviceId> getDeviceIdProvider, javax.inject.Provider<RequestIdProvider> requestIdProviderProvider, javax.inject.Provider<VersionHolder> versionHolderProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.resourcesProvider = resourcesProvider;
        this.appVersionProviderProvider = appVersionProviderProvider;
        this.getDeviceIdProvider = getDeviceIdProvider;
        this.requestIdProviderProvider = requestIdProviderProvider;
        this.versionHolderProvider = versionHolderProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the helper constructor's parameter order, and every provider is asked
        // again on each call with no caching, so each call yields a new helper. The return type is
        // Object because the Factory interface is used without a type argument.
        return new ProductInfoHelper(this.sessionStoreProvider.get(), this.resourcesProvider.get(), this.appVersionProviderProvider.get(), this.getDeviceIdProvider.get(), this.requestIdProviderProvider.get(), this.versionHolderProvider.get());
    }
}
