/*
 * Dagger Factory for BrowsePromotionsContainerAnalyticsMapper: each get() call constructs a fresh
 * mapper, so callers never share one instance through this factory. InstanceHolder declares no
 * members.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsePromotionsContainerAnalyticsMapper_Factory implements Factory<BrowsePromotionsContainerAnalyticsMapper> {
  @Override
  public final BrowsePromotionsContainerAnalyticsMapper get() {
    return new BrowsePromotionsContainerAnalyticsMapper(0);
  }

  public static final class InstanceHolder {
  }
}
