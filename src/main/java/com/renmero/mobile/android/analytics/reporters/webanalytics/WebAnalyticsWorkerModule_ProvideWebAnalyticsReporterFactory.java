/*
 * Declares a Dagger Factory for the web analytics worker module's second AnalyticsReporter
 * provider. It sits beside the Facebook-named one in the same module and carries qualifier and
 * scope metadata annotations.
 */
package com.renmero.mobile.android.analytics.reporters.webanalytics;

import com.renmero.mobile.android.analytics.reporters.AnalyticsReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WebAnalyticsWorkerModule_ProvideWebAnalyticsReporterFactory implements Factory<AnalyticsReporter> {
@Override
  public final AnalyticsReporter get() {
    throw null;
  }
}
