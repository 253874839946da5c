/*
 * Dagger factory that the settings dependency graph calls through get to obtain a
 * SettingsVersionProvider; its scope and qualifier metadata are declared empty.
 */
package com.renmero.mobile.android.feature.settings.di;

import com.renmero.mobile.android.feature.settings.domain.versionprovider.SettingsVersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvideSettingsVersionProviderFactory implements Factory<SettingsVersionProvider> {
    @Override
    public final SettingsVersionProvider get() {
        throw null;
    }
}
