/*
 * Groups two Dagger modules that Hilt installs for ExtendedTaCViewModel, an abstract BindsModule
 * and a final KeyModule, both declared without members.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ExtendedTaCViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
