/*
 * Dagger Factory for SettingToFeatureFlagNavigator; it holds no injected providers, and empty
 * qualifier and scope metadata make the binding unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingToFeatureFlagNavigator_Factory implements Factory<SettingToFeatureFlagNavigator> {
  @Override
  public SettingToFeatureFlagNavigator get() {
    throw null;
  }
}
