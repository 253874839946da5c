/*
 * Dagger Factory for the PreferenceStore binding from PreferenceStoreModule's companion; the graph
 * obtains that store by calling get on this factory.
 */
package com.renmero.mobile.android.common.datamodel.preferences;

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferenceStoreModule_Companion_ProvidePreferenceStoreFactory implements Factory<PreferenceStore> {
  @Override
  public final PreferenceStore get() {
    throw null;
  }
}
