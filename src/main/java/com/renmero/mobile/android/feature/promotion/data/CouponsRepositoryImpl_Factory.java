/*
 * Dagger Factory for CouponsRepositoryImpl, through which the dependency graph requests the
 * repository via get(); the factory keeps no state and takes no dependencies.
 */
package com.renmero.mobile.android.feature.promotion.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {

  @Override
  public CouponsRepositoryImpl get() {
    throw null;
  }
}
