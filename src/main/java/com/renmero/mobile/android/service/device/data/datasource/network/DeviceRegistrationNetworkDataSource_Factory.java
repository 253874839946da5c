/*
 * Declares the Dagger Factory type for DeviceRegistrationNetworkDataSource, with empty qualifier
 * and scope metadata. The class keeps no fields or provider arguments.
 */
package com.renmero.mobile.android.service.device.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRegistrationNetworkDataSource_Factory implements Factory<DeviceRegistrationNetworkDataSource> {
  @Override
  public DeviceRegistrationNetworkDataSource get() {
    throw null;
  }
}
