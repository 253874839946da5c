/*
 * Implements Dagger's Factory with get typed to CommunicationsBlockRestClient from the
 * communications block library's network data source; the class name drops the word Rest, but the
 * bound type keeps it.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.CommunicationsBlockRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideCommunicationsBlockClientFactory implements Factory<CommunicationsBlockRestClient> {
  @Override
  public final CommunicationsBlockRestClient get() {
    throw null;
  }
}
