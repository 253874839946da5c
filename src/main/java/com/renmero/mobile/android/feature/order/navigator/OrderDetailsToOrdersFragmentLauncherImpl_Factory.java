/*
 * Supplies OrderDetailsToOrdersFragmentLauncherImpl to Dagger through the Factory interface, using
 * its no-argument constructor, with no scope or qualifier recorded in the metadata annotations.
 */
package com.renmero.mobile.android.feature.order.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsToOrdersFragmentLauncherImpl_Factory implements Factory<OrderDetailsToOrdersFragmentLauncherImpl> {
  /**
   * Nothing is cached here: each call constructs a separate instance, so two injections never
   * share one object.
   */
  @Override
  public OrderDetailsToOrdersFragmentLauncherImpl get() {
    return new OrderDetailsToOrdersFragmentLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
