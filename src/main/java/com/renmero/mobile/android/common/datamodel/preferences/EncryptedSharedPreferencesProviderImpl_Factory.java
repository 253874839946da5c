/*
 * Dagger Factory type for EncryptedSharedPreferencesProviderImpl; the dependency graph calls its
 * get method whenever that provider implementation is requested.
 */
package com.renmero.mobile.android.common.datamodel.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptedSharedPreferencesProviderImpl_Factory implements Factory<EncryptedSharedPreferencesProviderImpl> {
  @Override
  public final EncryptedSharedPreferencesProviderImpl get() {
    throw null;
  }
}
