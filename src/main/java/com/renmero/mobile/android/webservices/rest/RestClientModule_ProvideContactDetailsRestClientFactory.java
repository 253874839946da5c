/*
 * Implements Dagger's Factory for ContactDetailsRestClient from the contact details feature's
 * network data source, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.contactdetails.data.datasource.network.ContactDetailsRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideContactDetailsRestClientFactory implements Factory<ContactDetailsRestClient> {
  @Override
  public final ContactDetailsRestClient get() {
    throw null;
  }
}
