/*
 * Supplies OrderDetailsLauncherImpl to Dagger through the Factory interface, using its no-argument
 * constructor, with no scope or qualifier in its metadata.
 */
package com.renmero.mobile.android.feature.order.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsLauncherImpl_Factory implements Factory<OrderDetailsLauncherImpl> {
  /**
   * Nothing is cached here: each call constructs a separate instance, so injections never share
   * one object.
   */
  @Override
  public OrderDetailsLauncherImpl get() {
    return new OrderDetailsLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
