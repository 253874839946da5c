/*
 * Supplies OrderTrackingMapper instances to Dagger through its Factory interface; get needs no
 * dependencies and returns a new mapper on each call.
 */
package com.renmero.mobile.android.lib.order.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingMapper_Factory implements Factory<OrderTrackingMapper> {
  @Override
  public OrderTrackingMapper get() {
    return new OrderTrackingMapper();
  }

  public static final class InstanceHolder {
  }
}
