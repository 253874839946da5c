/*
 * Dagger factory class registered for OrderDetailsToOrdersListNavigator, implementing Factory for
 * that type and carrying the generated qualifier and scope metadata annotations.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OrderDetailsToOrdersListNavigator_Factory implements Factory<OrderDetailsToOrdersListNavigator> {
  @Override
  public OrderDetailsToOrdersListNavigator get() {
    throw null;
  }
}
