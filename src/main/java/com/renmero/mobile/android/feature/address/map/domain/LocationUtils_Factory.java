/*
 * Dagger Factory that builds LocationUtils with its no-argument constructor, so every get call
 * returns a new instance that is not shared with earlier callers.
 */
package com.renmero.mobile.android.feature.address.map.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationUtils_Factory implements Factory<LocationUtils> {
  @Override
  public final LocationUtils get() {
    return new LocationUtils();
  }

  public static final class InstanceHolder {
  }
}
