/*
 * Declares the Dagger Factory type for AnalyticsProductItemMapper, with unqualified and unscoped
 * metadata. The class keeps no fields and receives no provider arguments.
 */
package com.renmero.mobile.android.service.analytics.events;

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
public final class AnalyticsProductItemMapper_Factory implements Factory<AnalyticsProductItemMapper> {
  @Override
  public AnalyticsProductItemMapper get() {
    throw null;
  }
}
