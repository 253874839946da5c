/*
 * Implements Dagger's Factory contract for MenuCampaignNavigator, so the component can call get()
 * to obtain it; the factory holds no state.
 */
package com.renmero.mobile.android.feature.menucampaigns.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuCampaignNavigator_Factory implements Factory<MenuCampaignNavigator> {
  @Override
  public final MenuCampaignNavigator get() {
    throw null;
  }
}
