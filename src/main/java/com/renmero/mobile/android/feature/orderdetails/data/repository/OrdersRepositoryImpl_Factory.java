/*
 * Dagger factory class registered for OrdersRepositoryImpl, implementing Factory for that type and
 * carrying the generated qualifier and scope metadata annotations.
 */
package com.renmero.mobile.android.feature.orderdetails.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  @Override
  public OrdersRepositoryImpl get() {
    throw null;
  }
}
