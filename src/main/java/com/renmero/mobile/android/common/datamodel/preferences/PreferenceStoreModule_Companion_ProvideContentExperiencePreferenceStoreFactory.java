/*
 * Dagger Factory for the ContentExperiencePreferenceStore binding from PreferenceStoreModule's
 * companion; the graph obtains that store by calling get on this factory.
 */
package com.renmero.mobile.android.common.datamodel.preferences;

import com.renmero.mobile.android.core.common.datamodel.preference.ContentExperiencePreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferenceStoreModule_Companion_ProvideContentExperiencePreferenceStoreFactory implements Factory<ContentExperiencePreferenceStore> {
  @Override
  public final ContentExperiencePreferenceStore get() {
    throw null;
  }
}
