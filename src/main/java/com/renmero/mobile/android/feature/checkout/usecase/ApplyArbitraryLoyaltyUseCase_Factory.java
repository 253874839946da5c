/*
 * Dagger Factory for ApplyArbitraryLoyaltyUseCase that the dependency graph calls through get().
 * Each call to get() throws a NullPointerException and returns no instance.
 */
package com.renmero.mobile.android.feature.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplyArbitraryLoyaltyUseCase_Factory implements Factory<ApplyArbitraryLoyaltyUseCase> {
  @Override
  public ApplyArbitraryLoyaltyUseCase get() {
    throw null;
  }

}
