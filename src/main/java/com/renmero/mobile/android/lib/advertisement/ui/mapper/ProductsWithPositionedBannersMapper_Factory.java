/*
 * Dagger Factory that supplies ProductsWithPositionedBannersMapper through its no-argument
 * constructor; get() takes no dependencies and keeps no state between calls.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProductsWithPositionedBannersMapper_Factory implements Factory<ProductsWithPositionedBannersMapper> {
  @Override
  public ProductsWithPositionedBannersMapper get() {
    // Each call builds a new mapper, so callers never share an instance through this factory.
    return new ProductsWithPositionedBannersMapper();
  }

  public static final class InstanceHolder {
  }
}
