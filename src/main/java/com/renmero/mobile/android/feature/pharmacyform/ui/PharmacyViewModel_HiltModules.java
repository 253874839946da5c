package com.renmero.mobile.android.feature.pharmacyform.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PharmacyViewModel.class
)
public final class PharmacyViewModel_HiltModules {
  /**
   * Both modules install into ViewModelComponent, so their bindings live only as long as a
   * ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
