/*
 * Dagger factory that builds a fresh NoOpPerformanceSDKImpl on each get call, since it takes no
 * constructor arguments and nothing is cached.
 */
package com.renmero.mobile.android.lib.performancemonitoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpPerformanceSDKImpl_Factory implements Factory<NoOpPerformanceSDKImpl> {
  @Override
  public final NoOpPerformanceSDKImpl get() {
    return new NoOpPerformanceSDKImpl();
  }

  /**
   * Declares no members, so it holds no shared factory instance or state.
   */
  public static final class InstanceHolder {
  }
}
