/*
 * Implements Dagger's Factory for AnalyticsRestClient from the shared network package, with get
 * typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.network.AnalyticsRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideAnalyticsRestClientFactory implements Factory<AnalyticsRestClient> {
  @Override
  public final AnalyticsRestClient get() {
    throw null;
  }
}
