/*
 * Dagger Factory binding for SubmitProductReviewUseCase. A component calls get() to supply the use
 * case, and its scope and qualifier metadata annotations are empty.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitProductReviewUseCase_Factory implements Factory<SubmitProductReviewUseCase> {
  @Override
  public SubmitProductReviewUseCase get() {
    throw null;
  }
}
