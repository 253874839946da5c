/*
 * Dagger-generated factory registered for ProductDtoMapperImpl, with empty scope and qualifier
 * metadata; Dagger calls get() when the mapper is requested.
 */
package com.renmero.mobile.android.feature.productdetails.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDtoMapperImpl_Factory implements Factory<ProductDtoMapperImpl> {
  @Override
  public ProductDtoMapperImpl get() {
    throw null;
  }
}
