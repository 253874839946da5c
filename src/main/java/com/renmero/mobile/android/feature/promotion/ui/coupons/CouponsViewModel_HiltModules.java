/*
 * Groups two empty Hilt modules, BindsModule and KeyModule, each installed in ViewModelComponent
 * and tied to CouponsViewModel through OriginatingElement; neither declares any binding here.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CouponsViewModel.class
)
public final class CouponsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
