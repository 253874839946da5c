/*
 * Implements Dagger's Factory for CheckoutRestClient from the checkout library's network model
 * data, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.lib.checkout.model.data.network.CheckoutRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideCheckoutRestClientFactory implements Factory<CheckoutRestClient> {
  @Override
  public final CheckoutRestClient get() {
    throw null;
  }
}
