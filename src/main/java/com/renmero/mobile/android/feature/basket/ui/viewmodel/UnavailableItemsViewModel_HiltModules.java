/*
 * Holds two Dagger modules for UnavailableItemsViewModel, both installed into Hilt's
 * ViewModelComponent; neither declares any binding methods.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UnavailableItemsViewModel.class
)
public final class UnavailableItemsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
