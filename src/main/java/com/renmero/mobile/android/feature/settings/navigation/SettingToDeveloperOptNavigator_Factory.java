/*
 * Dagger Factory for SettingToDeveloperOptNavigator with no fields; its qualifier and scope
 * metadata annotations are empty, leaving the binding unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingToDeveloperOptNavigator_Factory implements Factory<SettingToDeveloperOptNavigator> {
  @Override
  public SettingToDeveloperOptNavigator get() {
    throw null;
  }
}
