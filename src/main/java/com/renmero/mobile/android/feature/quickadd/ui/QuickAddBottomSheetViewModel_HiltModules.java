/*
 * Holds two Dagger modules linked to QuickAddBottomSheetViewModel by the OriginatingElement
 * annotation. BindsModule is installed in the ViewModelComponent, scoped to a single view model.
 * KeyModule is installed in the ActivityRetainedComponent, which outlives configuration changes of
 * the hosting activity.
 */
package com.renmero.mobile.android.feature.quickadd.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QuickAddBottomSheetViewModel.class
)
@SuppressWarnings("nullness")
public final class QuickAddBottomSheetViewModel_HiltModules {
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
