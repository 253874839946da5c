package com.renmero.mobile.android.feature.home.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for HomePageEventReporter. Throwing null raises a NullPointerException on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePageEventReporter_Factory implements Factory<HomePageEventReporter> {
  // This factory cannot build an instance and always fails.
  @Override
  public HomePageEventReporter get() {
    throw null;
  }
}
