/*
 * Implements Dagger's Factory for CartRestClient, which sits in the basket feature's network data
 * source, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.basket.data.datasource.network.CartRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideCartRestClientFactory implements Factory<CartRestClient> {
  @Override
  public final CartRestClient get() {
    throw null;
  }
}
