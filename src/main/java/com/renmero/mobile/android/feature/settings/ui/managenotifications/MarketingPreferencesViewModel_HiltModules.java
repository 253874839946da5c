package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the key and binds modules that Hilt installs for this view model.
 */
@OriginatingElement
public final class MarketingPreferencesViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
