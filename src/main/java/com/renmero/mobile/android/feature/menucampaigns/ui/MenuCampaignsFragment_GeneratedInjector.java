/*
 * Entry point installed in the FragmentComponent; Hilt_MenuCampaignsFragment casts its component
 * to this interface and calls inject on the attached MenuCampaignsFragment.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MenuCampaignsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MenuCampaignsFragment_GeneratedInjector {
  void inject(MenuCampaignsFragment menuCampaignsFragment);
}
