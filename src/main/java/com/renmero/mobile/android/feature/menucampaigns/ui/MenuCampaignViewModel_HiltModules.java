/*
 * Groups the binds and key Hilt modules for MenuCampaignViewModel; unlike the loyalty payment
 * pair, both modules install into ViewModelComponent rather than splitting across components.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MenuCampaignViewModel.class
)
public final class MenuCampaignViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
