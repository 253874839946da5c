/*
 * Dagger Factory for the device-level EncryptedPreferences binding from PreferenceStoreModule's
 * companion, obtained through get.
 */
package com.renmero.mobile.android.common.datamodel.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferenceStoreModule_Companion_ProvideDeviceEncryptedPreferencesFactory implements Factory<EncryptedPreferences> {
  @Override
  public final EncryptedPreferences get() {
    throw null;
  }
}
