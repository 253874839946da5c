/*
 * Implements Dagger's Factory contract for FeatureUserDao, the DAO type that FeatureUserDao_Impl
 * implements over the FeatureUser table. The graph gets it by calling get(), and this class keeps
 * no state.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource;

import com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureUserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsInternalModule_ProvideFeatureUserDao$featureflags_releaseFactory implements Factory<FeatureUserDao> {
  @Override
  public FeatureUserDao get() {
    throw null;
  }
}
