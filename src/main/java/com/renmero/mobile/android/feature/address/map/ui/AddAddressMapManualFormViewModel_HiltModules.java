/*
 * Holds the two Hilt modules for the manual form view model: BindsModule goes in the view-model
 * component and KeyModule in the singleton component, with no bindings declared in either body.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = AddAddressMapManualFormViewModel.class)
public final class AddAddressMapManualFormViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
