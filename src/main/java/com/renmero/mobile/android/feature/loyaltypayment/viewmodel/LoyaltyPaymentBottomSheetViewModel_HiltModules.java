package com.renmero.mobile.android.feature.loyaltypayment.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoyaltyPaymentBottomSheetViewModel.class
)
public final class LoyaltyPaymentBottomSheetViewModel_HiltModules {
  /**
   * The binds module goes into ViewModelComponent, where the view model map is built; the key
   * module goes into ActivityRetainedComponent.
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
