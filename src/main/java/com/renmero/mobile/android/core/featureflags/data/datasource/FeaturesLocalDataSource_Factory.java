/*
 * Dagger Factory for FeaturesLocalDataSource, which needs no dependencies. get() builds the object
 * with its no-argument constructor, so each call returns a new instance and nothing is cached
 * here.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturesLocalDataSource_Factory implements Factory<FeaturesLocalDataSource> {
  @Override
  public FeaturesLocalDataSource get() {
    return new FeaturesLocalDataSource();
  }

  public static final class InstanceHolder {
  }
}
