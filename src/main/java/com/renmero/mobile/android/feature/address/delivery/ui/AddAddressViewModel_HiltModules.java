/*
 * Groups two empty Hilt modules tied to AddAddressViewModel by the originating-element annotation:
 * one is installed in the ViewModel component, the other in the activity-retained component, so
 * each component picks up its own module.
 */
package com.renmero.mobile.android.feature.address.delivery.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AddAddressViewModel.class)
public final class AddAddressViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
