/*
 * Pairs two empty Dagger modules with DeveloperOptionsViewModel through @OriginatingElement.
 */
package com.renmero.mobile.android.feature.settings.ui.developer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Module implementations used by Hilt/Dagger.
 */
@OriginatingElement(
    topLevelClass = DeveloperOptionsViewModel.class
)
public final class DeveloperOptionsViewModel_HiltModules {
  /**
   * Concrete module installed in ActivityRetainedComponent that declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  /**
   * Abstract module installed in ViewModelComponent; it contains no binding methods.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
