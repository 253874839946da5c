/*
 * Implements Dagger's Factory for AddressBookRestClient from the address book feature's network
 * data source, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.address.book.data.datasource.network.AddressBookRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideAddressBookRestClientFactory implements Factory<AddressBookRestClient> {
  @Override
  public final AddressBookRestClient get() {
    throw null;
  }
}
