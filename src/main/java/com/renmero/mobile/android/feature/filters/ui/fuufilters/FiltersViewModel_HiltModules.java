/*
 * Hilt module holder for FiltersViewModel, with BindsModule installed in ViewModelComponent and
 * KeyModule in SingletonComponent; neither nested module declares a binding or provider method in
 * this class.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FiltersViewModel.class
)
public final class FiltersViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
