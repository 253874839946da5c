/*
 * Declares the Dagger Factory for OrdersToAuthenticationNavigator, the provider Dagger calls to
 * supply that navigator; its metadata annotations record no scope and no qualifier.
 */
package com.renmero.mobile.android.feature.order.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersToAuthenticationNavigator_Factory implements Factory<OrdersToAuthenticationNavigator> {
  @Override
  public OrdersToAuthenticationNavigator get() {
    throw null;
  }
}
