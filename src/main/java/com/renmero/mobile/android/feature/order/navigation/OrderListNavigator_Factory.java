/*
 * Declares the Dagger Factory for OrderListNavigator, which Dagger calls to supply that navigator;
 * its metadata annotations record no scope or qualifier.
 */
package com.renmero.mobile.android.feature.order.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderListNavigator_Factory implements Factory<OrderListNavigator> {
  @Override
  public OrderListNavigator get() {
    throw null;
  }
}
