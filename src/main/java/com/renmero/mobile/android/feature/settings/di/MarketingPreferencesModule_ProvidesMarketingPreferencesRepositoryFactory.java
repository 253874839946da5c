/*
 * Dagger factory that the dependency graph calls through get to obtain a
 * MarketingPreferencesRepository; the scope and qualifier metadata annotations on it carry no
 * values.
 */
package com.renmero.mobile.android.feature.settings.di;

import com.renmero.mobile.android.feature.settings.domain.repository.MarketingPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingPreferencesModule_ProvidesMarketingPreferencesRepositoryFactory implements Factory<MarketingPreferencesRepository> {
    @Override
    public final MarketingPreferencesRepository get() {
        throw null;
    }
}
