/*
 * Dagger Factory binding for ProductDetailNavigator. Its get() is the method a component calls to
 * supply that type, and the scope and qualifier metadata are left empty.
 */
package com.renmero.mobile.android.feature.productdetails.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailNavigator_Factory implements Factory<ProductDetailNavigator> {
  @Override
  public ProductDetailNavigator get() {
    throw null;
  }
}
