/*
 * Groups two Dagger modules that the OriginatingElement annotation ties to
 * BulkQuickAddBottomSheetViewModel. BindsModule is installed in the ViewModelComponent, which
 * lives with one view model. KeyModule is installed in the ActivityRetainedComponent, which
 * survives configuration changes of the host activity.
 */
package com.renmero.mobile.android.feature.quickadd.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BulkQuickAddBottomSheetViewModel.class
)
@SuppressWarnings("nullness")
public final class BulkQuickAddBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("nullness")
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("nullness")
  public static final class KeyModule {
  }
}
