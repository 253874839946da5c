/*
 * Implements Dagger's Factory interface for GetProductsForCategoryUseCase, with argument-free
 * scope and qualifier metadata and get() as its only method.
 */
package com.renmero.mobile.android.feature.browse.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductsForCategoryUseCase_Factory implements Factory<GetProductsForCategoryUseCase> {
  @Override
  public GetProductsForCategoryUseCase get() {
    throw null;
  }
}
