/*
 * Dagger Factory for PromotionDtoMapper, through which the dependency graph obtains the mapper by
 * calling get(); the factory itself declares no fields or dependencies.
 */
package com.renmero.mobile.android.feature.promotion.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDtoMapper_Factory implements Factory<PromotionDtoMapper> {

  @Override
  public PromotionDtoMapper get() {
    throw null;
  }
}
