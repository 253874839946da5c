/*
 * Dagger Factory binding for GetProductReviewsUseCase. get() is the method a component calls to
 * supply the use case, and the scope and qualifier metadata are empty.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductReviewsUseCase_Factory implements Factory<GetProductReviewsUseCase> {
  @Override
  public GetProductReviewsUseCase get() {
    throw null;
  }
}
