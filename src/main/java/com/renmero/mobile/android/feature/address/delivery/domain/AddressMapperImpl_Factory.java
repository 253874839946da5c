/*
 * Dagger factory for AddressMapperImpl whose get builds the object with its no-argument
 * constructor, so the graph receives a fresh instance per call.
 */
package com.renmero.mobile.android.feature.address.delivery.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressMapperImpl_Factory implements Factory<AddressMapperImpl> {
  @Override
  public AddressMapperImpl get() {
    // Nothing is cached here, so two calls return two distinct objects.
    return new AddressMapperImpl();
  }

  public static final class InstanceHolder {
  }
}
