/*
 * Dagger factory type that is registered to supply ProductItemPresentationMapperImpl through the
 * get method of Dagger's Factory interface.
 */
package com.renmero.mobile.android.common.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductItemPresentationMapperImpl_Factory implements Factory<ProductItemPresentationMapperImpl> {
  @Override
  public ProductItemPresentationMapperImpl get() {
    throw null;
  }
}
