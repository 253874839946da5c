/*
 * Supplies OrderItemsAnalyticsMapper to Dagger by calling its no-argument constructor on each get,
 * so callers receive separate mappers and the factory keeps none.
 */
package com.renmero.mobile.android.lib.order.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderItemsAnalyticsMapper_Factory implements Factory<OrderItemsAnalyticsMapper> {
  @Override
  public final OrderItemsAnalyticsMapper get() {
    return new OrderItemsAnalyticsMapper();
  }

  public static final class InstanceHolder {
  }
}
