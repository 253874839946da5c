/*
 * Groups two Hilt modules for PaymentProviderListViewModel, neither of which declares a binding
 * here. BindsModule goes into ViewModelComponent and KeyModule into ActivityRetainedComponent, so
 * each component includes its own module.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PaymentProviderListViewModel.class
)
public final class PaymentProviderListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
