/*
 * Dagger Factory whose bound type, GetFeaturesUseCase, is imported from the settings domain
 * use-case package, so this feature-flags package supplies a type it does not declare; the
 * qualifier and scope metadata are empty.
 */
package com.renmero.mobile.android.feature.settings.featureflags.domain.usecase;

import com.renmero.mobile.android.feature.settings.domain.usecase.GetFeaturesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsFeatureFlagsModule_ProvidesGetFeaturesFactory implements Factory<GetFeaturesUseCase> {
  @Override
  public GetFeaturesUseCase get() {
    throw null;
  }
}
