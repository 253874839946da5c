/*
 * Dagger factory for GetHomeFeaturedProductsUseCaseImpl that holds no providers; get runs throw
 * null, and Java turns that into a NullPointerException on each call.
 */
package com.renmero.mobile.android.feature.home.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeFeaturedProductsUseCaseImpl_Factory implements Factory<GetHomeFeaturedProductsUseCaseImpl> {
  // This factory cannot build an instance and always fails.
  @Override
  public GetHomeFeaturedProductsUseCaseImpl get() {
    throw null;
  }
}
