/*
 * Implements Dagger's Factory contract for MenuCampaignViewModel, so the view model graph can call
 * get(); the factory holds no fields.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuCampaignViewModel_Factory implements Factory<MenuCampaignViewModel> {
  @Override
  public final MenuCampaignViewModel get() {
    throw null;
  }
}
