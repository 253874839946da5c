/*
 * Dagger Factory for SettingsLauncherImpl, created with its no-argument constructor so the factory
 * needs no other bindings.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsLauncherImpl_Factory implements Factory<SettingsLauncherImpl> {
  @Override
  public SettingsLauncherImpl get() {
    // Each call builds a new launcher and stores nothing, so separate calls return distinct
    // objects.
    return new SettingsLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
