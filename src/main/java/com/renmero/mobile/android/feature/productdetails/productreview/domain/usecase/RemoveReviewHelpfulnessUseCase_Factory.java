/*
 * Declares the Dagger Factory binding for RemoveReviewHelpfulnessUseCase. A component calls get()
 * when the use case is requested, and the scope and qualifier annotations take no arguments.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveReviewHelpfulnessUseCase_Factory implements Factory<RemoveReviewHelpfulnessUseCase> {
  @Override
  public RemoveReviewHelpfulnessUseCase get() {
    throw null;
  }
}
