/*
 * Pairs two empty Hilt modules for EditOrderDialogViewModel: KeyModule is installed in the
 * activity-retained component and the abstract BindsModule in the view-model component, one module
 * per component.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditOrderDialogViewModel.class
)
public final class EditOrderDialogViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
