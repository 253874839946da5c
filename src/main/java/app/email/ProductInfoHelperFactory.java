package app.email;

import android.content.res.Resources;

import app.delivery.util.AppVersionProvider;
import app.delivery.util.VersionHolder;
import app.email.resolver.factory.GetDeviceId;
import app.network.RequestIdProvider;
import app.preference.store.SessionStore;

/**
 * get() builds a new ProductInfoHelper on every call; nothing is cached here.
 */
public final class ProductInfoHelperFactory implements q0.b.c {
    public final u0.a.a<SessionStore> sessionStoreProvider;
    public final u0.a.a<Resources> resourcesProvider;
    public final u0.a.a<AppVersionProvider> appVersionProviderProvider;
    public final u0.a.a<GetDeviceId> getDeviceIdProvider;
    public final u0.a.a<RequestIdProvider> requestIdProviderProvider;
    public final u0.a.a<VersionHolder> versionHolderProvider;

    public ProductInfoHelperFactory(u0.a.a<SessionStore> sessionStoreProvider, u0.a.a<Resources> resourcesProvider, u0.a.a<AppVersionProvider> appVersionProviderProvider, u0.a.a<GetDeviceId> getDeviceIdProvider, u0.a.a<RequestIdProvider> requestIdProviderProvider, u0.a.a<VersionHolder> versionHolderProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.resourcesProvider = resourcesProvider;
        this.appVersionProviderProvider = appVersionProviderProvider;
        this.getDeviceIdProvider = getDeviceIdProvider;
        this.requestIdProviderProvider = requestIdProviderProvider;
        this.versionHolderProvider = versionHolderProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per call, in constructor order. All six types differ, so
        // swapped arguments fail to compile.
        return new ProductInfoHelper(this.sessionStoreProvider.get(), this.resourcesProvider.get(), this.appVersionProviderProvider.get(), this.getDeviceIdProvider.get(), this.requestIdProviderProvider.get(), this.versionHolderProvider.get());
    }
}
