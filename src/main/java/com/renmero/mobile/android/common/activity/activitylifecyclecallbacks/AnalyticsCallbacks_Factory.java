/*
 * Declares the Dagger Factory for AnalyticsCallbacks, the Factory type whose get() method a
 * generated component calls when it needs that dependency.
 */
package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsCallbacks_Factory implements Factory<AnalyticsCallbacks> {
  @Override
  public AnalyticsCallbacks get() {
    throw null;
  }
}
