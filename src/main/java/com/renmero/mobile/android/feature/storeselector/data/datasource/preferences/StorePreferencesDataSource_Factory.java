/*
 * Dagger Factory that the dependency graph calls for a StorePreferencesDataSource. get returns no
 * data source, so every request routed through it ends in an exception.
 */
package com.renmero.mobile.android.feature.storeselector.data.datasource.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorePreferencesDataSource_Factory implements Factory<StorePreferencesDataSource> {
  @Override
  public final StorePreferencesDataSource get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
