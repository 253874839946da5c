/*
 * Holds two Hilt modules tied to UniversalAddressConfirmationViewModel, one installed in the
 * ViewModel component and one in the singleton component; both are empty and contribute no
 * bindings of their own.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = UniversalAddressConfirmationViewModel.class)
public final class UniversalAddressConfirmationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
