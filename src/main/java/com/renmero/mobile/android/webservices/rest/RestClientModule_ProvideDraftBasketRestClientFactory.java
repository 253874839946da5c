/*
 * Implements Dagger's Factory for DraftBasketRestClient from the basket feature's network data
 * source, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.basket.data.datasource.network.DraftBasketRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideDraftBasketRestClientFactory implements Factory<DraftBasketRestClient> {
  @Override
  public final DraftBasketRestClient get() {
    throw null;
  }
}
