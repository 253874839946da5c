/*
 * Dagger-generated Factory binding for IsMaxQuantityReachedUseCaseImpl, which the component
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
public final class IsMaxQuantityReachedUseCaseImpl_Factory implements Factory<IsMaxQuantityReachedUseCaseImpl> {
  @Override
  public IsMaxQuantityReachedUseCaseImpl get() {
    throw null;
  }
}
