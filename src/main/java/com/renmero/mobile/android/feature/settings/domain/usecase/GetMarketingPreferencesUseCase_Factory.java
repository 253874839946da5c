/*
 * Dagger Factory for GetMarketingPreferencesUseCase; it holds no fields or injected providers, and
 * its annotations carry empty qualifier and scope metadata, so the binding is unqualified.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMarketingPreferencesUseCase_Factory implements Factory<GetMarketingPreferencesUseCase> {
  @Override
  public GetMarketingPreferencesUseCase get() {
    throw null;
  }
}
