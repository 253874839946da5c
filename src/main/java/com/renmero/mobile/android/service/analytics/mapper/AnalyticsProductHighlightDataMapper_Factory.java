/*
 * Gives Dagger a new AnalyticsProductHighlightDataMapper on each get() call, built with the
 * no-argument constructor. No dependencies are injected, and the empty scope metadata means no
 * instance is kept.
 */
package com.renmero.mobile.android.service.analytics.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsProductHighlightDataMapper_Factory implements Factory<AnalyticsProductHighlightDataMapper> {
  @Override
  public AnalyticsProductHighlightDataMapper get() {
    // Each call allocates a new mapper, so two calls yield two distinct objects.
    return new AnalyticsProductHighlightDataMapper();
  }

  public static final class InstanceHolder {
  }
}
