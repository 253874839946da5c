/*
 * Implements Dagger's Factory interface for ProductDetailsViewStateMapper, the type the dependency
 * graph asks for when that mapper is injected; the factory holds no fields.
 */
package com.renmero.mobile.android.feature.productdetails.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewStateMapper_Factory implements Factory<ProductDetailsViewStateMapper> {

  @Override
  public ProductDetailsViewStateMapper get() {
    throw null;
  }
}
