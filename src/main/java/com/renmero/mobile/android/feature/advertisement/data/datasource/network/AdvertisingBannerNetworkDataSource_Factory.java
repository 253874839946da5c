/*
 * Dagger factory implementing Factory<AdvertisingBannerNetworkDataSource>, so a component can
 * request that network data source type through its single get method.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertisingBannerNetworkDataSource_Factory implements Factory<AdvertisingBannerNetworkDataSource> {
  @Override
  public AdvertisingBannerNetworkDataSource get() {
    throw null;
  }
}
