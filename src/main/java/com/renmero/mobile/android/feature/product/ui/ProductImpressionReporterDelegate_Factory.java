/*
 * Dagger-generated factory registered for ProductImpressionReporterDelegate, with empty scope and
 * qualifier metadata; get() is where Dagger asks for the delegate.
 */
package com.renmero.mobile.android.feature.product.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductImpressionReporterDelegate_Factory implements Factory<ProductImpressionReporterDelegate> {
  @Override
  public ProductImpressionReporterDelegate get() {
    throw null;
  }
}
