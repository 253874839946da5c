/*
 * Dagger factory typed to ConfigCacheDao under the Factory contract; it has no stored
 * dependencies, so get takes nothing from the graph.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.lib.config.data.cache.ConfigCacheDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideConfigCacheDaoFactory implements Factory<ConfigCacheDao> {
    @Override
    public final ConfigCacheDao get() {
        throw null;
    }
}
