/*
 * Implements Dagger's Factory interface for GetCouponsOnboardingStateUseCase, so the dependency
 * graph obtains that use case by calling get(); the factory holds no state.
 */
package com.renmero.mobile.android.feature.promotion.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCouponsOnboardingStateUseCase_Factory implements Factory<GetCouponsOnboardingStateUseCase> {

  @Override
  public GetCouponsOnboardingStateUseCase get() {
    throw null;
  }
}
