/*
 * Implements Dagger's Factory contract for FeaturesRestClient. The graph gets the client through
 * get(), and this class holds no fields or constructor inputs of its own.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource;

import com.renmero.mobile.android.core.featureflags.data.datasource.network.FeaturesRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsInternalModule_ProvideFeaturesRestClient$featureflags_releaseFactory implements Factory<FeaturesRestClient> {
  @Override
  public FeaturesRestClient get() {
    throw null;
  }
}
