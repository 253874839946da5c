/*
 * Dagger factory building OrderDetailsItemMapper through its no-argument constructor, returning a
 * new, unshared mapper from every get call.
 */
package com.renmero.mobile.android.feature.orderdetails.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OrderDetailsItemMapper_Factory implements Factory<OrderDetailsItemMapper> {
  @Override
  public OrderDetailsItemMapper get() {
    return new OrderDetailsItemMapper();
  }

  public static final class InstanceHolder {
  }
}
