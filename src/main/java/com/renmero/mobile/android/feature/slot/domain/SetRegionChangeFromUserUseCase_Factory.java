/*
 * Dagger Factory declared for SetRegionChangeFromUserUseCase; it holds no fields or dependencies,
 * and its get method returns no use case object.
 */
package com.renmero.mobile.android.feature.slot.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class SetRegionChangeFromUserUseCase_Factory implements Factory<SetRegionChangeFromUserUseCase> {
  @Override
  public SetRegionChangeFromUserUseCase get() {
    // No instance is provided; always throws a NullPointerException.
    throw null;
  }
}
