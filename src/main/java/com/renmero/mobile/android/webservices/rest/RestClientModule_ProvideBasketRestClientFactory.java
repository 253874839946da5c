/*
 * Implements Dagger's Factory for BasketRestClient from the basket feature's network data source,
 * with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.basket.data.datasource.network.BasketRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideBasketRestClientFactory implements Factory<BasketRestClient> {
  @Override
  public final BasketRestClient get() {
    throw null;
  }
}
