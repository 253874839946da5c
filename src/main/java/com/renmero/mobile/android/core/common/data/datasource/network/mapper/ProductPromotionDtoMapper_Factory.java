/*
 * Dagger Factory for ProductPromotionDtoMapper that hands out an existing mapper rather than
 * building one.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductPromotionDtoMapper_Factory implements Factory<ProductPromotionDtoMapper> {
  @Override
  public ProductPromotionDtoMapper get() {
    // Reads the static INSTANCE field on each call, so every injection point receives that one
    // object, not a fresh mapper.
    return ProductPromotionDtoMapper.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
