/*
 * Declares the Dagger Factory that Dagger calls to obtain OrderEditResultMapperImpl; its metadata
 * annotations record no scope and no qualifier for the binding.
 */
package com.renmero.mobile.android.feature.order.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderEditResultMapperImpl_Factory implements Factory<OrderEditResultMapperImpl> {
  @Override
  public OrderEditResultMapperImpl get() {
    throw null;
  }
}
