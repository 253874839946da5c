/*
 * Dagger factory through which the dependency graph obtains a GetFeaturesUseCase by calling get;
 * its scope and qualifier metadata are declared empty.
 */
package com.renmero.mobile.android.feature.settings.di;

import com.renmero.mobile.android.feature.settings.domain.usecase.GetFeaturesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvidesGetFeaturesFactory implements Factory<GetFeaturesUseCase> {
    @Override
    public final GetFeaturesUseCase get() {
        throw null;
    }
}
