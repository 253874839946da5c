/*
 * Dagger Factory for DeliveryChannelLauncher that builds it with its no-argument constructor, so
 * it needs no provider fields and no dependencies.
 */
package com.renmero.mobile.android.feature.deliverychannel.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryChannelLauncher_Factory implements Factory<DeliveryChannelLauncher> {
  @Override
  public final DeliveryChannelLauncher get() {
    // Nothing is cached: each call returns a fresh instance, as the binding records no scope.
    return new DeliveryChannelLauncher();
  }

  public static final class InstanceHolder {
  }
}
