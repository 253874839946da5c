/*
 * Dagger Factory binding from AddressesModule that supplies DeliveryPassNavigator from the core
 * navigation package; the factory keeps no fields and reads nothing from other bindings.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.navigation.DeliveryPassNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressesModule_ProvideDeliveryPassNavigatorFactory implements Factory<DeliveryPassNavigator> {
  @Override
  public DeliveryPassNavigator get() {
    throw null;
  }
}
