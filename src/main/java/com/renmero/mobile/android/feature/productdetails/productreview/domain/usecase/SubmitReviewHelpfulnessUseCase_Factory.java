/*
 * Declares the Dagger Factory binding for SubmitReviewHelpfulnessUseCase. get() is what a
 * component calls for that type, and the metadata annotations carry no arguments.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitReviewHelpfulnessUseCase_Factory implements Factory<SubmitReviewHelpfulnessUseCase> {
  @Override
  public SubmitReviewHelpfulnessUseCase get() {
    throw null;
  }
}
