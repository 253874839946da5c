/*
 * Implements Dagger's Factory interface for DeliveryChannelRepository, so the dependency graph
 * reaches that type through its single get method; the metadata annotations carry no values.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryChannelRepository_Factory implements Factory<DeliveryChannelRepository> {
  @Override
  public DeliveryChannelRepository get() {
    throw null;
  }
}
