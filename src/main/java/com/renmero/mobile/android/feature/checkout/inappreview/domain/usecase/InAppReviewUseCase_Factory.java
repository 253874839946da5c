/*
 * Dagger Factory for InAppReviewUseCase that carries Dagger's scope, qualifier and marker
 * annotations; a component reaches the type only through its get() method.
 */
package com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewUseCase_Factory implements Factory<InAppReviewUseCase> {
  @Override
  public final InAppReviewUseCase get() {
    throw null;
  }
}
