/*
 * Implements Dagger's Factory interface for AddPromotionToBasketUseCase, so the dependency graph
 * obtains the use case through get(); the factory has no fields or dependencies.
 */
package com.renmero.mobile.android.feature.promotion.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPromotionToBasketUseCase_Factory implements Factory<AddPromotionToBasketUseCase> {

  @Override
  public AddPromotionToBasketUseCase get() {
    throw null;
  }
}
