/*
 * Implements Dagger's Factory contract for GetMenuCampaignsUseCaseImpl, the concrete use case
 * class, so get() can supply it; no fields are declared.
 */
package com.renmero.mobile.android.feature.menucampaigns.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMenuCampaignsUseCaseImpl_Factory implements Factory<GetMenuCampaignsUseCaseImpl> {
  @Override
  public final GetMenuCampaignsUseCaseImpl get() {
    throw null;
  }
}
