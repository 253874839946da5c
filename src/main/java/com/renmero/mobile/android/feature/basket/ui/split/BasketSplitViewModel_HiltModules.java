/*
 * Container grouping the Hilt modules tied to BasketSplitViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in SingletonComponent, and neither declares any bindings.
 */
package com.renmero.mobile.android.feature.basket.ui.split;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BasketSplitViewModel.class
)
public final class BasketSplitViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
