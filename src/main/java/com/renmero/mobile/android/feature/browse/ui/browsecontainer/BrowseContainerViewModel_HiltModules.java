/*
 * Groups two Hilt modules for BrowseContainerViewModel. BindsModule is installed in
 * ViewModelComponent, and KeyModule is installed in ActivityRetainedComponent. Both have empty
 * bodies, so their install targets are all they declare.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BrowseContainerViewModel.class
)
public final class BrowseContainerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
