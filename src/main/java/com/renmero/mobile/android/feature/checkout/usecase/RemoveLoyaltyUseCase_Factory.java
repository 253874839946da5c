/*
 * Dagger Factory for RemoveLoyaltyUseCase, reached through get(). Because get() runs throw null,
 * every call ends in a NullPointerException.
 */
package com.renmero.mobile.android.feature.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveLoyaltyUseCase_Factory implements Factory<RemoveLoyaltyUseCase> {
  @Override
  public RemoveLoyaltyUseCase get() {
    throw null;
  }

}
