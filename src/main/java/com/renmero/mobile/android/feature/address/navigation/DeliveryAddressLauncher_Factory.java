/*
 * Supplies DeliveryAddressLauncher through Dagger's Factory interface, where get() takes no
 * dependencies and constructs a new launcher on every call, so no instance is cached.
 */
package com.renmero.mobile.android.feature.address.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeliveryAddressLauncher_Factory implements Factory<DeliveryAddressLauncher> {
  @Override
  public DeliveryAddressLauncher get() {
    return new DeliveryAddressLauncher();
  }

  public static final class InstanceHolder {
  }
}
