/*
 * Dagger factory through which the dependency graph obtains a TopTabsRestClient by calling get;
 * its scope and qualifier metadata annotations are declared without values.
 */
package com.renmero.mobile.android.feature.settings.di;

import com.renmero.mobile.android.feature.settings.data.datasource.network.TopTabsRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopTabsSettingsModule_ProvideTopTabsRestClientFactory implements Factory<TopTabsRestClient> {
    @Override
    public final TopTabsRestClient get() {
        throw null;
    }
}
