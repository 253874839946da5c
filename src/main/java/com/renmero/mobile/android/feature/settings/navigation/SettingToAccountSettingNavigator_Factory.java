/*
 * Dagger Factory for SettingToAccountSettingNavigator; no fields or providers are held, and empty
 * qualifier and scope metadata keep the binding unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingToAccountSettingNavigator_Factory implements Factory<SettingToAccountSettingNavigator> {
  @Override
  public SettingToAccountSettingNavigator get() {
    throw null;
  }
}
