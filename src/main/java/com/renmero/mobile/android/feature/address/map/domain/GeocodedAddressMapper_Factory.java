/*
 * Dagger Factory for GeocodedAddressMapper; the generated component calls get whenever the mapper
 * is requested as a dependency.
 */
package com.renmero.mobile.android.feature.address.map.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeocodedAddressMapper_Factory implements Factory<GeocodedAddressMapper> {
  @Override
  public final GeocodedAddressMapper get() {
    throw null;
  }
}
