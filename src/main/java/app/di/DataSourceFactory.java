/*
 * Dagger factory that wraps the injected LocalStore preference source in a new
 * LocalStoreRepository on each get().
 */
package app.di;

import app.store.local.LocalStoreRepository;
import app.store.local.preference.LocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceFactory implements Factory {
    public final Provider<LocalStore> dataSourceProvider;

    public DataSourceFactory(Provider<LocalStore> provider) {
        this.dataSourceProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        LocalStore dataSource = this.dataSourceProvider.get();
        // Throws before the repository is constructed if the provider yields null, so the
        // repository never receives a null source.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return new LocalStoreRepository(dataSource);
    }
}
