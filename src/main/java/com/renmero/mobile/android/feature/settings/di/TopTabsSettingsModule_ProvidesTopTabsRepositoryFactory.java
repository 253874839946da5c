/*
 * Dagger factory through which the dependency graph obtains a TopTabsRepository by calling get;
 * its scope and qualifier metadata annotations carry no values.
 */
package com.renmero.mobile.android.feature.settings.di;

import com.renmero.mobile.android.feature.settings.data.TopTabsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopTabsSettingsModule_ProvidesTopTabsRepositoryFactory implements Factory<TopTabsRepository> {
    @Override
    public final TopTabsRepository get() {
        throw null;
    }
}
