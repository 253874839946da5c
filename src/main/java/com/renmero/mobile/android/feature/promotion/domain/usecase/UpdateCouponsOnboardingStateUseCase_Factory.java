/*
 * Implements Dagger's Factory interface for UpdateCouponsOnboardingStateUseCase, the type the
 * dependency graph requests through get(); the factory declares no fields and takes no constructor
 * arguments.
 */
package com.renmero.mobile.android.feature.promotion.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCouponsOnboardingStateUseCase_Factory implements Factory<UpdateCouponsOnboardingStateUseCase> {

  @Override
  public UpdateCouponsOnboardingStateUseCase get() {
    throw null;
  }
}
