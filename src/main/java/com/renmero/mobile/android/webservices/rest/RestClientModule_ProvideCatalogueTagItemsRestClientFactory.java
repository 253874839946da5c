/*
 * Implements Dagger's Factory with get typed to CatalogueBrowseRestClient from the browse
 * feature's network data source; the class name speaks of catalogue tag items, but
 * CatalogueBrowseRestClient is the bound type.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.browse.data.datasource.network.CatalogueBrowseRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideCatalogueTagItemsRestClientFactory implements Factory<CatalogueBrowseRestClient> {
  @Override
  public final CatalogueBrowseRestClient get() {
    throw null;
  }
}
