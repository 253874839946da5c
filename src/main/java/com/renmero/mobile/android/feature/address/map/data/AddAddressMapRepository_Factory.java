/*
 * Dagger Factory for AddAddressMapRepository in the map data layer; generated components call get
 * when the repository is requested.
 */
package com.renmero.mobile.android.feature.address.map.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressMapRepository_Factory implements Factory<AddAddressMapRepository> {
  @Override
  public final AddAddressMapRepository get() {
    throw null;
  }
}
