/*
 * Implements Dagger's Factory interface for GetSyntheticCategoriesUseCase, with argument-free
 * scope and qualifier metadata and get() as its only method.
 */
package com.renmero.mobile.android.feature.browse.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSyntheticCategoriesUseCase_Factory implements Factory<GetSyntheticCategoriesUseCase> {
  @Override
  public GetSyntheticCategoriesUseCase get() {
    throw null;
  }
}
