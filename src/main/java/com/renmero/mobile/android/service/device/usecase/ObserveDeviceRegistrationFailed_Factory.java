/*
 * Declares the Dagger Factory type for ObserveDeviceRegistrationFailed, with empty qualifier and
 * scope metadata. It keeps no fields or injected providers.
 */
package com.renmero.mobile.android.service.device.usecase;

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
public final class ObserveDeviceRegistrationFailed_Factory implements Factory<ObserveDeviceRegistrationFailed> {
  @Override
  public ObserveDeviceRegistrationFailed get() {
    throw null;
  }
}
