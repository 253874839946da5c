/*
 * Groups two Hilt modules for WalletViewModel, neither of which declares a binding here.
 * BindsModule is installed in ViewModelComponent and KeyModule in ActivityRetainedComponent, so
 * each component picks up its matching module.
 */
package com.renmero.mobile.android.feature.wallet.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WalletViewModel.class
)
public final class WalletViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
