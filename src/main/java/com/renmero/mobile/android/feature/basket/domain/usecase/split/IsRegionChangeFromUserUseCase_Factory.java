/*
 * Dagger Factory for IsRegionChangeFromUserUseCase. It is marked as generated, carries empty
 * qualifier and scope metadata, and takes no constructor arguments.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsRegionChangeFromUserUseCase_Factory implements Factory<IsRegionChangeFromUserUseCase> {
  @Override
  public IsRegionChangeFromUserUseCase get() {
    throw null;
  }
}
