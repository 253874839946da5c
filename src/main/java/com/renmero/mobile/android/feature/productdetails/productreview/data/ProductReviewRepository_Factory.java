/*
 * Dagger Factory binding for ProductReviewRepository. get() is what a component calls when the
 * repository is requested, and the scope and qualifier metadata annotations are empty.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductReviewRepository_Factory implements Factory<ProductReviewRepository> {
  @Override
  public ProductReviewRepository get() {
    throw null;
  }
}
