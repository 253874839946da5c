/*
 * Dagger Factory for the MigrateToEncryptedPreferencesUtil binding from PreferenceStoreModule's
 * companion; the graph obtains it through get.
 */
package com.renmero.mobile.android.common.datamodel.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferenceStoreModule_Companion_ProvideMigrateToEncryptedPreferencesUtilFactory implements Factory<MigrateToEncryptedPreferencesUtil> {
  @Override
  public final MigrateToEncryptedPreferencesUtil get() {
    throw null;
  }
}
