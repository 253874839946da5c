package com.renmero.mobile.android.feature.pharmacyform.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PharmacyViewModel.class
)
public final class PharmacyViewModel_HiltModules {
  /**
   * KeyModule installs into ActivityRetainedComponent, where the view model key set is read.
   * BindsModule installs into ViewModelComponent, so its bindings live only as long as a
   * ViewModel.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
