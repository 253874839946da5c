/*
 * Implements Dagger's Factory contract for MenuCampaignsRepository, so the component can call
 * get() to obtain it; the factory holds no state.
 */
package com.renmero.mobile.android.feature.menucampaigns.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuCampaignsRepository_Factory implements Factory<MenuCampaignsRepository> {
  @Override
  public final MenuCampaignsRepository get() {
    throw null;
  }
}
