/*
 * Dagger factory type that is registered to supply ProductCardFactoryProductCardView through the
 * get method of the Factory interface.
 */
package com.renmero.mobile.android.common.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCardFactoryProductCardView_Factory implements Factory<ProductCardFactoryProductCardView> {
  @Override
  public ProductCardFactoryProductCardView get() {
    throw null;
  }
}
