/*
 * Dagger Factory for SettingToDeveloperOptParams that holds no state; empty qualifier and scope
 * metadata mark the binding as unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingToDeveloperOptParams_Factory implements Factory<SettingToDeveloperOptParams> {
  @Override
  public SettingToDeveloperOptParams get() {
    throw null;
  }
}
