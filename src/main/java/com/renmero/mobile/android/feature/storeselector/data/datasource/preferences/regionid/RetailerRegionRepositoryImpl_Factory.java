/*
 * Dagger Factory through which the graph requests a RetailerRegionRepositoryImpl. get produces no
 * repository, so any request routed through this factory ends in an exception.
 */
package com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetailerRegionRepositoryImpl_Factory implements Factory<RetailerRegionRepositoryImpl> {
  @Override
  public final RetailerRegionRepositoryImpl get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
