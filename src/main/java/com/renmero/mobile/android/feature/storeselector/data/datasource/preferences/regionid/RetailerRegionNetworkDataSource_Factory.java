/*
 * Dagger Factory that the dependency graph calls for a RetailerRegionNetworkDataSource. get
 * returns no data source, so every request routed through this factory ends in an exception.
 */
package com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetailerRegionNetworkDataSource_Factory implements Factory<RetailerRegionNetworkDataSource> {
  @Override
  public final RetailerRegionNetworkDataSource get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
