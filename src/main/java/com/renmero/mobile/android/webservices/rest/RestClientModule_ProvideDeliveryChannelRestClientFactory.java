/*
 * Implements Dagger's Factory for DeliveryChannelRestClient from the slot delivery channel
 * library's network data source, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.DeliveryChannelRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideDeliveryChannelRestClientFactory implements Factory<DeliveryChannelRestClient> {
  @Override
  public final DeliveryChannelRestClient get() {
    throw null;
  }
}
