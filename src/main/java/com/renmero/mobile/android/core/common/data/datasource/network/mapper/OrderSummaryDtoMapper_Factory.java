/*
 * Dagger Factory for OrderSummaryDtoMapper that builds a mapper whenever get is called.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderSummaryDtoMapper_Factory implements Factory<OrderSummaryDtoMapper> {
  @Override
  public OrderSummaryDtoMapper get() {
    // Uses the no-argument constructor each time, so separate injections get separate mapper
    // objects instead of one shared one.
    return new OrderSummaryDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
