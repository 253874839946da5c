/*
 * Holds two Dagger modules for SlotHostViewModel, both installed into Hilt's ViewModelComponent;
 * neither declares any binding methods.
 */
package com.renmero.mobile.android.feature.booking.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SlotHostViewModel.class
)
public final class SlotHostViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
