/*
 * Groups the two Hilt modules for FeatureFlagsViewModel. BindsModule is installed in the view
 * model component and KeyModule in the singleton component, and neither module declares any
 * bindings.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FeatureFlagsViewModel.class
)
public final class FeatureFlagsViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
