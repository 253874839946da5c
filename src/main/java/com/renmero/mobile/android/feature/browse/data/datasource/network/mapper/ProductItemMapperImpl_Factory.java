/*
 * Implements Dagger's Factory interface for ProductItemMapperImpl, with argument-free scope and
 * qualifier metadata and get() as its only method.
 */
package com.renmero.mobile.android.feature.browse.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductItemMapperImpl_Factory implements Factory<ProductItemMapperImpl> {
  @Override
  public ProductItemMapperImpl get() {
    throw null;
  }
}
