/*
 * Dagger Factory for ResetFeaturesUseCase that holds no state; its qualifier and scope metadata
 * annotations list nothing, so the binding is unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResetFeaturesUseCase_Factory implements Factory<ResetFeaturesUseCase> {
  @Override
  public ResetFeaturesUseCase get() {
    throw null;
  }
}
