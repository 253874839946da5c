package com.renmero.mobile.android.feature.loyaltypayment.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoyaltyPaymentBottomSheetViewModel.class
)
public final class LoyaltyPaymentBottomSheetViewModel_HiltModules {
  /**
   * Both modules go into ActivityRetainedComponent, so their bindings outlive configuration
   * changes of the hosting activity.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
