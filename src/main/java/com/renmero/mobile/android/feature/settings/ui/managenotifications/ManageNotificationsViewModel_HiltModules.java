/*
 * Pairs two empty Dagger modules with ManageNotificationsViewModel through OriginatingElement.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ManageNotificationsViewModel.class)
public final class ManageNotificationsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  /**
   * Installed in ViewModelComponent, while KeyModule targets ActivityRetainedComponent; neither
   * body declares bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
