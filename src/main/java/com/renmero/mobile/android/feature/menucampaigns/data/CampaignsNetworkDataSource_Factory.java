/*
 * Implements Dagger's Factory contract for CampaignsNetworkDataSource, so the component can call
 * get() to obtain it; no fields are declared.
 */
package com.renmero.mobile.android.feature.menucampaigns.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignsNetworkDataSource_Factory implements Factory<CampaignsNetworkDataSource> {
  @Override
  public final CampaignsNetworkDataSource get() {
    throw null;
  }
}
