/*
 * Dagger factory for the module's provider of GetMenuCampaignsUseCase; it is typed by the
 * interface from the lib package, so consumers depend on that type rather than on an
 * implementation class.
 */
package com.renmero.mobile.android.feature.menucampaigns.di;

import com.renmero.mobile.android.lib.menucampaigns.usecase.GetMenuCampaignsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuCampaignsModule_ProvideGetMenuCampaignsFactory implements Factory<GetMenuCampaignsUseCase> {
  @Override
  public final GetMenuCampaignsUseCase get() {
    throw null;
  }
}
