/*
 * Implements a Dagger Factory of Boolean whose get method returns Boolean.TRUE on every call; its
 * nested InstanceHolder class is empty.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
