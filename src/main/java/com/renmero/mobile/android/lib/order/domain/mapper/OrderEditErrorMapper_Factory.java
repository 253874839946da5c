/*
 * Supplies OrderEditErrorMapper instances to Dagger through its Factory interface; get needs no
 * dependencies and returns a new mapper each time it is called.
 */
package com.renmero.mobile.android.lib.order.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderEditErrorMapper_Factory implements Factory<OrderEditErrorMapper> {
  @Override
  public OrderEditErrorMapper get() {
    return new OrderEditErrorMapper();
  }

  public static final class InstanceHolder {
  }
}
