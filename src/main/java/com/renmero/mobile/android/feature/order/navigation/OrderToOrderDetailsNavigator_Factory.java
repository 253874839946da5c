/*
 * Declares the Dagger Factory for OrderToOrderDetailsNavigator, which Dagger calls when that
 * navigator is injected; its metadata annotations carry no scope or qualifier.
 */
package com.renmero.mobile.android.feature.order.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderToOrderDetailsNavigator_Factory implements Factory<OrderToOrderDetailsNavigator> {
  @Override
  public OrderToOrderDetailsNavigator get() {
    throw null;
  }
}
