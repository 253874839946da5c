/*
 * Dagger Factory type for ProductNetworkDataSource; the dependency graph calls its get method
 * whenever that data source is requested.
 */
package com.renmero.mobile.android.common.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductNetworkDataSource_Factory implements Factory<ProductNetworkDataSource> {
  @Override
  public final ProductNetworkDataSource get() {
    throw null;
  }
}
