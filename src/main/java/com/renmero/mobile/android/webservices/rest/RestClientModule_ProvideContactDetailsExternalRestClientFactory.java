/*
 * Implements Dagger's Factory with get typed to ExternalContactManagementUrlRestClient from the
 * contact details feature's network data source; the class name says ContactDetailsExternal, but
 * the bound type carries the longer name.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.contactdetails.data.datasource.network.ExternalContactManagementUrlRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideContactDetailsExternalRestClientFactory implements Factory<ExternalContactManagementUrlRestClient> {
  @Override
  public final ExternalContactManagementUrlRestClient get() {
    throw null;
  }
}
