/*
 * Dagger Factory for ProductIconDtoMapper that builds a mapper whenever get is called.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductIconDtoMapper_Factory implements Factory<ProductIconDtoMapper> {
  @Override
  public ProductIconDtoMapper get() {
    // Uses the no-argument constructor each time, so separate injections get separate mapper
    // objects instead of one shared one.
    return new ProductIconDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
