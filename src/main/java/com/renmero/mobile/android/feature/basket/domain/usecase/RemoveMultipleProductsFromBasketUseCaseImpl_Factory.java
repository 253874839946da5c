/*
 * Dagger-generated Factory binding for RemoveMultipleProductsFromBasketUseCaseImpl, which the
 * component requests by calling get().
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
public final class RemoveMultipleProductsFromBasketUseCaseImpl_Factory implements Factory<RemoveMultipleProductsFromBasketUseCaseImpl> {
  @Override
  public RemoveMultipleProductsFromBasketUseCaseImpl get() {
    throw null;
  }
}
