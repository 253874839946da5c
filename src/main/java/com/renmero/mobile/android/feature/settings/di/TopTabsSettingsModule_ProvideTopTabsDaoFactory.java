/*
 * Dagger factory through which the dependency graph obtains a TopTabsDao by calling get; its scope
 * and qualifier metadata annotations carry no values.
 */
package com.renmero.mobile.android.feature.settings.di;

import com.renmero.mobile.android.feature.settings.data.datasource.local.dao.TopTabsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopTabsSettingsModule_ProvideTopTabsDaoFactory implements Factory<TopTabsDao> {
    @Override
    public final TopTabsDao get() {
        throw null;
    }
}
