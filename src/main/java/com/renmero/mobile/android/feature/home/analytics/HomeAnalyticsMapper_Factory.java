/*
 * Dagger factory with no dependencies that returns a new HomeAnalyticsMapper from its no-argument
 * constructor on every get call, so no instance is shared.
 */
package com.renmero.mobile.android.feature.home.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeAnalyticsMapper_Factory implements Factory<HomeAnalyticsMapper> {
  @Override
  public HomeAnalyticsMapper get() {
    return new HomeAnalyticsMapper();
  }

  public static final class InstanceHolder {
  }
}
