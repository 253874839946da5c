/*
 * Dagger Factory that supplies AddressPageEventMapperImpl through its no-argument constructor; it
 * keeps no fields, so nothing is cached between get calls.
 */
package com.renmero.mobile.android.feature.slot.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class AddressPageEventMapperImpl_Factory implements Factory<AddressPageEventMapperImpl> {
  @Override
  public AddressPageEventMapperImpl get() {
    // Builds a new object on every call.
    return new AddressPageEventMapperImpl();
  }

  public static final class InstanceHolder {
  }
}
