/*
 * Dagger Factory that supplies ProductsAdBannerMapper by calling its no-argument constructor on
 * each get(); it has no dependencies.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProductsAdBannerMapper_Factory implements Factory<ProductsAdBannerMapper> {
  @Override
  public ProductsAdBannerMapper get() {
    // Nothing is cached, so two calls give two separate mappers.
    return new ProductsAdBannerMapper();
  }

  /**
   * Empty nested holder with no fields.
   */
  public static final class InstanceHolder {
  }
}
