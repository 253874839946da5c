/*
 * Dagger Factory for SetMarketingPreferencesUseCase; no fields or providers are held, and empty
 * qualifier and scope metadata declare the binding unqualified and unscoped for Dagger.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetMarketingPreferencesUseCase_Factory implements Factory<SetMarketingPreferencesUseCase> {
  @Override
  public SetMarketingPreferencesUseCase get() {
    throw null;
  }
}
