/*
 * Dagger Factory for PromotionRetrofitRepository, through which the dependency graph requests that
 * repository by calling get(); the factory itself keeps no state or dependencies.
 */
package com.renmero.mobile.android.feature.promotion.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionRetrofitRepository_Factory implements Factory<PromotionRetrofitRepository> {

  @Override
  public PromotionRetrofitRepository get() {
    throw null;
  }
}
