/*
 * Dagger Factory binding from AppModule for AnalyticsTaskBuilder in the analytics package; the
 * factory carries no fields, so get() receives nothing from other bindings.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.analytics.AnalyticsTaskBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_AnalyticsTaskBuilderFactory implements Factory<AnalyticsTaskBuilder> {
  @Override
  public AnalyticsTaskBuilder get() {
    throw null;
  }
}
