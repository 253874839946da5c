/*
 * Dagger Factory for ProductItemBundleMapper, annotated with scope, qualifier and DaggerGenerated
 * markers. It has no fields or constructor and exposes only the get() override.
 */
package com.renmero.mobile.android.feature.orderdetails.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductItemBundleMapper_Factory implements Factory<ProductItemBundleMapper> {
  @Override
  public final ProductItemBundleMapper get() {
    throw null;
  }
}
