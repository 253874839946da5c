/*
 * Dagger factory that builds a new MenuCampaignArgsResolver on every get() call, passing the
 * constant 0 to its constructor; the factory keeps no state.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuCampaignArgsResolver_Factory implements Factory<MenuCampaignArgsResolver> {
  @Override
  public final MenuCampaignArgsResolver get() {
    return new MenuCampaignArgsResolver(0);
  }

  public static final class InstanceHolder {
  }
}
