/*
 * Dagger Factory for IsSwitchEnvironmentEnabledUseCase; it declares no injected providers, and its
 * empty qualifier and scope metadata keep the binding unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsSwitchEnvironmentEnabledUseCase_Factory implements Factory<IsSwitchEnvironmentEnabledUseCase> {
  @Override
  public IsSwitchEnvironmentEnabledUseCase get() {
    throw null;
  }
}
