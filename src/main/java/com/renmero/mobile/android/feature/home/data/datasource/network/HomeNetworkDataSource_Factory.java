/*
 * Dagger factory for HomeNetworkDataSource that takes no providers; its get runs throw null, which
 * in Java raises a NullPointerException for every caller.
 */
package com.renmero.mobile.android.feature.home.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeNetworkDataSource_Factory implements Factory<HomeNetworkDataSource> {
  // This factory cannot build an instance and always fails.
  @Override
  public HomeNetworkDataSource get() {
    throw null;
  }
}
