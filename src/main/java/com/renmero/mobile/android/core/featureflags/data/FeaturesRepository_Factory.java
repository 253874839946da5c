/*
 * Implements Dagger's Factory contract for FeaturesRepository. The dependency graph gets the
 * repository through get(), and this class keeps no fields.
 */
package com.renmero.mobile.android.core.featureflags.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturesRepository_Factory implements Factory<FeaturesRepository> {
  @Override
  public FeaturesRepository get() {
    throw null;
  }
}
