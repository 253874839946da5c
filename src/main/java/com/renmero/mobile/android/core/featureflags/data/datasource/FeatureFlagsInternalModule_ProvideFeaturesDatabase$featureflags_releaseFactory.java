/*
 * Implements Dagger's Factory contract for FeaturesDatabase, whose Room implementation
 * FeaturesDatabase_Impl holds the FeatureServer and FeatureUser tables. The graph gets it through
 * get(), and no state is kept here.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource;

import com.renmero.mobile.android.core.featureflags.data.datasource.database.FeaturesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsInternalModule_ProvideFeaturesDatabase$featureflags_releaseFactory implements Factory<FeaturesDatabase> {
  @Override
  public FeaturesDatabase get() {
    throw null;
  }
}
