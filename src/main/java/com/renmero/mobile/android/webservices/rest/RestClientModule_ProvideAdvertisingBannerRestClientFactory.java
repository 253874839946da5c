/*
 * Implements Dagger's Factory for AdvertisingBannerRestClient from the advertisement feature's
 * network data source, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.advertisement.data.datasource.network.AdvertisingBannerRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideAdvertisingBannerRestClientFactory implements Factory<AdvertisingBannerRestClient> {
  @Override
  public final AdvertisingBannerRestClient get() {
    throw null;
  }
}
