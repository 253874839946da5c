/*
 * Implements Dagger's Factory for CartVouchersRestClient from the voucher feature's data package,
 * with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.voucher.data.CartVouchersRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideCartVouchersRestClientFactory implements Factory<CartVouchersRestClient> {
  @Override
  public final CartVouchersRestClient get() {
    throw null;
  }
}
