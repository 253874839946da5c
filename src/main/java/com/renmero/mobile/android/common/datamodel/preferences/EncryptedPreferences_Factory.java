/*
 * Dagger Factory type for EncryptedPreferences; the dependency graph calls its get method whenever
 * an instance is requested.
 */
package com.renmero.mobile.android.common.datamodel.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptedPreferences_Factory implements Factory<EncryptedPreferences> {
  @Override
  public final EncryptedPreferences get() {
    throw null;
  }
}
