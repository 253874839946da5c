/*
 * Dagger Factory for ToggleFeatureUseCase; unlike its sibling factories it also imports Dagger's
 * Providers helper and calls it within get() before that method ends.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToggleFeatureUseCase_Factory implements Factory<ToggleFeatureUseCase> {
  @Override
  public ToggleFeatureUseCase get() {
    Providers.a(null);
    throw null;
  }
}
