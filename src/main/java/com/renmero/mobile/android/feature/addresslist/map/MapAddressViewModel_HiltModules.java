/*
 * Groups two Dagger modules linked to MapAddressViewModel through OriginatingElement: BindsModule,
 * installed in the activity-retained component, and KeyModule, installed in the singleton
 * component, so each applies at a different component level.
 */
package com.renmero.mobile.android.feature.addresslist.map;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MapAddressViewModel.class
)
public final class MapAddressViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
