/*
 * Dagger Factory for the ConsentedPreferencesStore binding from PreferenceStoreModule's companion;
 * the graph obtains that store by calling get on this factory.
 */
package com.renmero.mobile.android.common.datamodel.preferences;

import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferenceStoreModule_Companion_ProvideConsentedPreferenceStoreFactory implements Factory<ConsentedPreferencesStore> {
  @Override
  public final ConsentedPreferencesStore get() {
    throw null;
  }
}
