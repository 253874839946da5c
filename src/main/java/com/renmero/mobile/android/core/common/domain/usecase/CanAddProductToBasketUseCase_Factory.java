/*
 * Dagger Factory for CanAddProductToBasketUseCase that hands out an existing use case rather than
 * building one.
 */
package com.renmero.mobile.android.core.common.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CanAddProductToBasketUseCase_Factory implements Factory<CanAddProductToBasketUseCase> {
  @Override
  public CanAddProductToBasketUseCase get() {
    // Reads the static INSTANCE field on each call, so every injection point receives that one
    // object, not a new use case.
    return CanAddProductToBasketUseCase.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
