/*
 * Dagger-generated Factory binding for ObserveBasketQuantityUseCaseImpl, which the component
 * requests through get().
 */
package com.renmero.mobile.android.feature.basket.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means the binding carries no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveBasketQuantityUseCaseImpl_Factory implements Factory<ObserveBasketQuantityUseCaseImpl> {
  @Override
  public ObserveBasketQuantityUseCaseImpl get() {
    throw null;
  }
}
