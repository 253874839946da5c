/*
 * Implements Dagger's Factory for AreaRestClient from the delivery address feature's network data
 * source, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.AreaRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideAreaRestClientFactory implements Factory<AreaRestClient> {
  @Override
  public final AreaRestClient get() {
    throw null;
  }
}
