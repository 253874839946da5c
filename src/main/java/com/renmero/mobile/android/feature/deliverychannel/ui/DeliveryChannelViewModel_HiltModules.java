package com.renmero.mobile.android.feature.deliverychannel.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for DeliveryChannelViewModel: bindings go in the ViewModel component, the key in
 * the ViewModel component.
 */
@OriginatingElement(
    topLevelClass = DeliveryChannelViewModel.class
)
public final class DeliveryChannelViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
