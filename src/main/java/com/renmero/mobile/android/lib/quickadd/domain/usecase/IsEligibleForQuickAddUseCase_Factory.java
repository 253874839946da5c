/*
 * Dagger Factory for the IsEligibleForQuickAddUseCase type. The empty QualifierMetadata and
 * ScopeMetadata annotations mean Dagger applies no qualifier and no scope to this binding.
 */
package com.renmero.mobile.android.lib.quickadd.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsEligibleForQuickAddUseCase_Factory implements Factory<IsEligibleForQuickAddUseCase> {
  @Override
  public final IsEligibleForQuickAddUseCase get() {
    throw null;
  }
}
