/*
 * Implements Dagger's Factory interface for DeliveryLocationDtoMapper, so the dependency graph
 * reaches that type through its single get method; the metadata annotations carry no values.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryLocationDtoMapper_Factory implements Factory<DeliveryLocationDtoMapper> {
  @Override
  public DeliveryLocationDtoMapper get() {
    throw null;
  }
}
