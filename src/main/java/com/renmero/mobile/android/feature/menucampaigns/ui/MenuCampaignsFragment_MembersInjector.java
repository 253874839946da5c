/*
 * Dagger MembersInjector for MenuCampaignsFragment; injectMembers works on an already created
 * fragment rather than building one, and the class keeps no state.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MenuCampaignsFragment_MembersInjector implements MembersInjector<MenuCampaignsFragment> {

  @Override
  public void injectMembers(MenuCampaignsFragment instance) {
    throw null;
  }
}
