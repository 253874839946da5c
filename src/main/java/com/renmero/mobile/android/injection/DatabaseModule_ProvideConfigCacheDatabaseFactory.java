/*
 * Dagger factory for the ConfigCacheDatabase binding, carrying no fields or constructor arguments
 * and overriding only get from the Factory contract.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.lib.config.data.cache.ConfigCacheDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideConfigCacheDatabaseFactory implements Factory<ConfigCacheDatabase> {
    @Override
    public final ConfigCacheDatabase get() {
        throw null;
    }
}
