/*
 * Dagger-generated factory for the GetProductsUseCase binding that the ProductImpressionsModule
 * companion provides; it carries no qualifier or scope values, and get() is the point where Dagger
 * asks for the use case.
 */
package com.renmero.mobile.android.feature.product.di;

import com.renmero.mobile.android.lib.product.domain.usecase.GetProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductImpressionsModule_Companion_ProvidesGetProductsUseCase$product_releaseFactory implements Factory<GetProductsUseCase> {
  @Override
  public GetProductsUseCase get() {
    throw null;
  }
}
