/*
 * Declares the Dagger Factory binding for GetProductReviewTranslationUseCase. A component calls
 * get() when that use case is requested, and the metadata annotations carry no arguments.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductReviewTranslationUseCase_Factory implements Factory<GetProductReviewTranslationUseCase> {
  @Override
  public GetProductReviewTranslationUseCase get() {
    throw null;
  }
}
