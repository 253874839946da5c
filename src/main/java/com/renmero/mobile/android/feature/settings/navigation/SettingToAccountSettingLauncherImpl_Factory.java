/*
 * Dagger Factory for SettingToAccountSettingLauncherImpl that creates the launcher with its
 * no-argument constructor and needs no injected providers.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingToAccountSettingLauncherImpl_Factory implements Factory<SettingToAccountSettingLauncherImpl> {
  @Override
  public SettingToAccountSettingLauncherImpl get() {
    // Each call returns a newly constructed launcher and caches nothing, so results from separate
    // calls are never the same object.
    return new SettingToAccountSettingLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
