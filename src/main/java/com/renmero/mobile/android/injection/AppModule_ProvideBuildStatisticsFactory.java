/*
 * Dagger Factory binding from AppModule supplying BuildStatistics from the core package; with no
 * fields, get() takes nothing from other bindings.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.BuildStatistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideBuildStatisticsFactory implements Factory<BuildStatistics> {
  @Override
  public BuildStatistics get() {
    throw null;
  }
}
