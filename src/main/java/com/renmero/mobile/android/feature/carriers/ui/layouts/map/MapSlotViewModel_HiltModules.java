/*
 * Holds two empty Dagger modules tied to MapSlotViewModel. One is installed in the ViewModel
 * component and the other in the activity-retained component, and neither declares any bindings
 * here.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MapSlotViewModel.class
)
public final class MapSlotViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
