/*
 * Dagger-generated Factory binding; the component asks it for GetBasketTypeUseCaseImpl through
 * get().
 */
package com.renmero.mobile.android.feature.basket.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBasketTypeUseCaseImpl_Factory implements Factory<GetBasketTypeUseCaseImpl> {
  @Override
  public GetBasketTypeUseCaseImpl get() {
    throw null;
  }
}
