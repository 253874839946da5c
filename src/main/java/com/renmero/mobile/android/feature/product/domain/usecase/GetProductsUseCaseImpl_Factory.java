/*
 * Dagger-generated factory registered for GetProductsUseCaseImpl, with empty scope and qualifier
 * metadata; Dagger calls get() when this implementation is requested.
 */
package com.renmero.mobile.android.feature.product.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductsUseCaseImpl_Factory implements Factory<GetProductsUseCaseImpl> {
  @Override
  public GetProductsUseCaseImpl get() {
    throw null;
  }
}
