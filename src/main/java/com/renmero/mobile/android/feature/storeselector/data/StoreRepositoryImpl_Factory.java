/*
 * Dagger Factory the graph uses to request a StoreRepositoryImpl. get yields no repository, so
 * each call through it throws instead of returning.
 */
package com.renmero.mobile.android.feature.storeselector.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
  @Override
  public final StoreRepositoryImpl get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
