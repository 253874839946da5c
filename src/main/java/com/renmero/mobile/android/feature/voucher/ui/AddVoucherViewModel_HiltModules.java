/*
 * Groups two Hilt modules tied to AddVoucherViewModel, one installed in the ViewModel component
 * and one in the activity-retained component. Neither declares any bindings in this code.
 */
package com.renmero.mobile.android.feature.voucher.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddVoucherViewModel.class
)
public final class AddVoucherViewModel_HiltModules {

  /**
   * Abstract and installed per ViewModel, so it can only hold binding declarations scoped to that
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
