/*
 * Implements Dagger's Factory contract for FeatureServerDao, the DAO type that
 * FeatureServerDao_Impl implements over the FeatureServer table. The graph gets it by calling
 * get(), and this class keeps no state.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource;

import com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureServerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsInternalModule_ProvideFeatureServerDao$featureflags_releaseFactory implements Factory<FeatureServerDao> {
  @Override
  public FeatureServerDao get() {
    throw null;
  }
}
