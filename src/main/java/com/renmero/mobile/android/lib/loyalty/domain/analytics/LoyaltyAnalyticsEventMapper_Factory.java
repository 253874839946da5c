/*
 * Gives Dagger LoyaltyAnalyticsEventMapper instances through get, which runs the no-argument
 * constructor on every call; the empty nested InstanceHolder holds nothing, so the factory itself
 * caches no mapper.
 */
package com.renmero.mobile.android.lib.loyalty.domain.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyAnalyticsEventMapper_Factory implements Factory<LoyaltyAnalyticsEventMapper> {
  @Override
  public final LoyaltyAnalyticsEventMapper get() {
    return new LoyaltyAnalyticsEventMapper();
  }

  public static final class InstanceHolder {
  }
}
