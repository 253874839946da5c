/*
 * Dagger factory that obtains the PerformanceSDK from the NoOpPerformanceModule singleton's
 * provider method on each get call, leaving the choice of implementation to that module.
 */
package com.renmero.mobile.android.lib.performancemonitoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpPerformanceModule_NoOpPerformanceFactory implements Factory<PerformanceSDK> {
  @Override
  public final PerformanceSDK get() {
    return NoOpPerformanceModule.INSTANCE.providePerformanceSDK();
  }
}
