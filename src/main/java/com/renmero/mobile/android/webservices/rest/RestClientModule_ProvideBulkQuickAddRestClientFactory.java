/*
 * Implements Dagger's Factory for BulkQuickAddRestClient from the quick add library's network data
 * source, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.lib.quickadd.data.datasource.network.BulkQuickAddRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideBulkQuickAddRestClientFactory implements Factory<BulkQuickAddRestClient> {
  @Override
  public final BulkQuickAddRestClient get() {
    throw null;
  }
}
