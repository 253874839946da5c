/*
 * Dagger factory type that is registered to supply ProductUiMapperImpl through the get method of
 * the Factory interface.
 */
package com.renmero.mobile.android.common.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductUiMapperImpl_Factory implements Factory<ProductUiMapperImpl> {
  @Override
  public ProductUiMapperImpl get() {
    throw null;
  }
}
