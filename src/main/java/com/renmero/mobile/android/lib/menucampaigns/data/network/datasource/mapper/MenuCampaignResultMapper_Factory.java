/*
 * Hands Dagger MenuCampaignResultMapper instances: get calls the no-argument constructor each time
 * it is asked, so every caller receives a separate mapper, and the factory stores none.
 */
package com.renmero.mobile.android.lib.menucampaigns.data.network.datasource.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuCampaignResultMapper_Factory implements Factory<MenuCampaignResultMapper> {
  @Override
  public final MenuCampaignResultMapper get() {
    return new MenuCampaignResultMapper();
  }

  public static final class InstanceHolder {
  }
}
