/*
 * Implements Dagger's Factory interface for DeliveryNetworkDataSource, so the dependency graph
 * reaches that type through its single get method; the metadata annotations carry no values.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryNetworkDataSource_Factory implements Factory<DeliveryNetworkDataSource> {
  @Override
  public DeliveryNetworkDataSource get() {
    throw null;
  }
}
