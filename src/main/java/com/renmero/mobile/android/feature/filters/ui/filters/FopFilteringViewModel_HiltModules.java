/*
 * Hilt module holder for FopFilteringViewModel in which BindsModule is installed in
 * ViewModelComponent and KeyModule in SingletonComponent, and neither nested module declares a
 * binding or provider method here.
 */
package com.renmero.mobile.android.feature.filters.ui.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FopFilteringViewModel.class
)
public final class FopFilteringViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
