/*
 * Declares the Dagger Factory for CutoffAnalyticsCallbacks, the Factory type whose get() method a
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
public final class CutoffAnalyticsCallbacks_Factory implements Factory<CutoffAnalyticsCallbacks> {
  @Override
  public CutoffAnalyticsCallbacks get() {
    throw null;
  }
}
