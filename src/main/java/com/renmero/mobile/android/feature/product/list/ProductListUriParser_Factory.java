/*
 * Dagger-generated factory registered for ProductListUriParser, with empty scope and qualifier
 * metadata; Dagger calls get() for each parser request.
 */
package com.renmero.mobile.android.feature.product.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListUriParser_Factory implements Factory<ProductListUriParser> {
  @Override
  public ProductListUriParser get() {
    throw null;
  }
}
