/*
 * Implements Dagger's Factory interface for GetPromotionsProductsUseCase, with argument-free scope
 * and qualifier metadata and get() as its only method.
 */
package com.renmero.mobile.android.feature.browse.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPromotionsProductsUseCase_Factory implements Factory<GetPromotionsProductsUseCase> {
  @Override
  public GetPromotionsProductsUseCase get() {
    throw null;
  }
}
