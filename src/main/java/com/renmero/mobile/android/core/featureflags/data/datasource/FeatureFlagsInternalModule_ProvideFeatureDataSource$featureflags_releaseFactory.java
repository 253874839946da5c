/*
 * Implements Dagger's Factory contract for the FeaturesDataSource binding. The graph calls get()
 * to obtain it, and the class keeps no fields or provider inputs.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsInternalModule_ProvideFeatureDataSource$featureflags_releaseFactory implements Factory<FeaturesDataSource> {
  @Override
  public FeaturesDataSource get() {
    throw null;
  }
}
