/*
 * Implements Dagger's Factory for AddressMapper in the network mapper package, with scope and
 * qualifier metadata, no dependencies as fields and a single get() override.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressMapper_Factory implements Factory<AddressMapper> {
  @Override
  public final AddressMapper get() {
    throw null;
  }
}
