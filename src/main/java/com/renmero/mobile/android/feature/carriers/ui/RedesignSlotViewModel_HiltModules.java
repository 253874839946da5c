/*
 * Groups the two Hilt modules for RedesignSlotViewModel. BindsModule is installed in the view
 * model component and KeyModule in the activity component, and neither declares a binding method.
 */
package com.renmero.mobile.android.feature.carriers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RedesignSlotViewModel.class
)
public final class RedesignSlotViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityComponent.class)
  public static final class KeyModule {
  }
}
