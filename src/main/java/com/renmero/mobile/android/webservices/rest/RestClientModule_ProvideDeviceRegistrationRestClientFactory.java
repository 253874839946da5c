/*
 * Implements Dagger's Factory for DeviceRegistrationRestClient from the device service's network
 * data source, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.service.device.data.datasource.network.DeviceRegistrationRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideDeviceRegistrationRestClientFactory implements Factory<DeviceRegistrationRestClient> {
  @Override
  public final DeviceRegistrationRestClient get() {
    throw null;
  }
}
