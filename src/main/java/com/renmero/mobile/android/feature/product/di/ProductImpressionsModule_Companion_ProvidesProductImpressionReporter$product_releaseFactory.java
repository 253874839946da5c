/*
 * Dagger-generated factory for the ProductImpressionReporter binding that the
 * ProductImpressionsModule companion provides; with no qualifier or scope values attached, it is
 * reached through get() whenever Dagger needs the reporter.
 */
package com.renmero.mobile.android.feature.product.di;

import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductImpressionsModule_Companion_ProvidesProductImpressionReporter$product_releaseFactory implements Factory<ProductImpressionReporter> {
  @Override
  public ProductImpressionReporter get() {
    throw null;
  }
}
