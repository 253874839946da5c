/*
 * Dagger factory implementing Factory<BannerAnalyticsReporterImpl>, so a component can request
 * that reporter implementation through its single get method.
 */
package com.renmero.mobile.android.feature.advertisement.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerAnalyticsReporterImpl_Factory implements Factory<BannerAnalyticsReporterImpl> {
  @Override
  public BannerAnalyticsReporterImpl get() {
    throw null;
  }
}
