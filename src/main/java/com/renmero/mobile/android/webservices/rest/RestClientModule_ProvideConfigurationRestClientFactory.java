/*
 * Implements Dagger's Factory for ConfigurationRestClient from the config library's network data,
 * with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.lib.config.data.network.ConfigurationRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideConfigurationRestClientFactory implements Factory<ConfigurationRestClient> {
  @Override
  public final ConfigurationRestClient get() {
    throw null;
  }
}
