/*
 * Provides the MenuCampaignLauncher interface from the lib package by constructing
 * MenuCampaignLauncherImpl from this feature. Code asking for the interface therefore receives
 * this feature's implementation, and each get() call returns a new launcher.
 */
package com.renmero.mobile.android.feature.menucampaigns.navigation.di;

import com.renmero.mobile.android.feature.menucampaigns.navigation.MenuCampaignLauncherImpl;
import com.renmero.mobile.android.lib.menucampaigns.navigation.MenuCampaignLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuCampaignNavigationModule_ProvideMenuCampaignNavigationModuleFactory implements Factory<MenuCampaignLauncher> {
  @Override
  public final MenuCampaignLauncher get() {
    return new MenuCampaignLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
