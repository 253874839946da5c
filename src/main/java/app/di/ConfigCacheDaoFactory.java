/*
 * Dagger factory that returns the config-cache DAO exposed by a ConfigCacheDatabase taken from
 * another provider.
 */
package app.di;

import app.config.sync.cache.ConfigCacheDao;

import com.renmero.mobile.android.feature.config.data.cache.ConfigCacheDatabase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigCacheDaoFactory implements Factory {
    public final Provider<ConfigCacheDatabase> databaseProvider;

    public ConfigCacheDaoFactory(Provider<ConfigCacheDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ConfigCacheDatabase database = this.databaseProvider.get();
        // The Kotlin check throws if the database is null. requireNonNull throws
        // NullPointerException with the message below if configCacheDao() returns null. So get()
        // never hands out a null DAO.
        Intrinsics.checkNotNullParameter(database, "configCacheDatabase");
        ConfigCacheDao dao = database.configCacheDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
