/*
 * Dagger factory through which the dependency graph obtains a TopTabsDatabase by calling get; its
 * scope and qualifier metadata annotations are declared without values.
 */
package com.renmero.mobile.android.feature.settings.di;

import com.renmero.mobile.android.feature.settings.data.datasource.local.TopTabsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopTabsSettingsModule_ProvideTopTabsDatabaseFactory implements Factory<TopTabsDatabase> {
    @Override
    public final TopTabsDatabase get() {
        throw null;
    }
}
