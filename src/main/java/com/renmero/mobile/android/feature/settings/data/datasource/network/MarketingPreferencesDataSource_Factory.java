/*
 * Dagger factory through which the dependency graph obtains a MarketingPreferencesDataSource by
 * calling get; its scope and qualifier metadata annotations carry no values.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingPreferencesDataSource_Factory implements Factory<MarketingPreferencesDataSource> {
    @Override
    public final MarketingPreferencesDataSource get() {
        throw null;
    }
}
