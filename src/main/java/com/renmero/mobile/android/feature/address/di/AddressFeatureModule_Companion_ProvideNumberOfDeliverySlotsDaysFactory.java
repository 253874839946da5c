/*
 * Dagger Factory supplying an Integer binding for the address feature; the component calls get
 * each time that value is injected.
 */
package com.renmero.mobile.android.feature.address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressFeatureModule_Companion_ProvideNumberOfDeliverySlotsDaysFactory implements Factory<Integer> {
  @Override
  public final Integer get() {
    throw null;
  }
}
