/*
 * Dagger Factory for SetInAppReviewLaunchedUseCase that carries Dagger's scope, qualifier and
 * marker annotations, so any binding that needs the type reaches it through get().
 */
package com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetInAppReviewLaunchedUseCase_Factory implements Factory<SetInAppReviewLaunchedUseCase> {
  @Override
  public final SetInAppReviewLaunchedUseCase get() {
    throw null;
  }
}
