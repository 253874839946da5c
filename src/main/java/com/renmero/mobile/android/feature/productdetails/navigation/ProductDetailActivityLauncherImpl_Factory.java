/*
 * Declares the Dagger Factory binding for ProductDetailActivityLauncherImpl. A component calls its
 * get() when that type is requested, and the metadata annotations carry no arguments.
 */
package com.renmero.mobile.android.feature.productdetails.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailActivityLauncherImpl_Factory implements Factory<ProductDetailActivityLauncherImpl> {
  @Override
  public ProductDetailActivityLauncherImpl get() {
    throw null;
  }
}
