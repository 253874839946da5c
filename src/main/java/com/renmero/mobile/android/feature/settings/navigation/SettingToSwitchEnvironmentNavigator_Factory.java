/*
 * Dagger Factory for SettingToSwitchEnvironmentNavigator; it keeps no fields or providers, and its
 * empty qualifier and scope metadata make the binding unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingToSwitchEnvironmentNavigator_Factory implements Factory<SettingToSwitchEnvironmentNavigator> {
  @Override
  public SettingToSwitchEnvironmentNavigator get() {
    throw null;
  }
}
