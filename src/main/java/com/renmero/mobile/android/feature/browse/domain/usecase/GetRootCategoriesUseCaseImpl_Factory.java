/*
 * Implements Dagger's Factory interface for GetRootCategoriesUseCaseImpl, with argument-free scope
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
public final class GetRootCategoriesUseCaseImpl_Factory implements Factory<GetRootCategoriesUseCaseImpl> {
  @Override
  public GetRootCategoriesUseCaseImpl get() {
    throw null;
  }
}
