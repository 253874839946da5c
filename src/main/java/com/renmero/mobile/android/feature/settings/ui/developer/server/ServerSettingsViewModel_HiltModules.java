/*
 * Groups two empty Dagger modules linked to the server settings ViewModel. KeyModule is installed
 * in the singleton component and BindsModule in the ViewModel component, and neither declares a
 * binding.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ServerSettingsViewModel.class
)
public final class ServerSettingsViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
