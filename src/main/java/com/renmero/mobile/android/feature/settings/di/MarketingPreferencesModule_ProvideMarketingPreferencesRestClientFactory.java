/*
 * Dagger factory that the settings dependency graph calls through get to obtain a
 * MarketingPreferencesRestClient; its scope and qualifier metadata annotations are declared
 * without values.
 */
package com.renmero.mobile.android.feature.settings.di;

import com.renmero.mobile.android.feature.settings.data.datasource.network.MarketingPreferencesRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingPreferencesModule_ProvideMarketingPreferencesRestClientFactory implements Factory<MarketingPreferencesRestClient> {
    @Override
    public final MarketingPreferencesRestClient get() {
        throw null;
    }
}
