/*
 * Supplies ProductDetailsUriParser to Dagger. Each get() call builds a new parser with the
 * no-argument constructor, so the binding needs no dependencies and no two callers share a parser.
 */
package com.renmero.mobile.android.feature.productdetails.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsUriParser_Factory implements Factory<ProductDetailsUriParser> {
  @Override
  public ProductDetailsUriParser get() {
    return new ProductDetailsUriParser();
  }

  public static final class InstanceHolder {
  }
}
