/*
 * Dagger Factory for CarrierDetailsDtoMapper that hands out an existing mapper rather than
 * building one.
 */
package com.renmero.mobile.android.core.common.data.dto.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CarrierDetailsDtoMapper_Factory implements Factory<CarrierDetailsDtoMapper> {
  @Override
  public CarrierDetailsDtoMapper get() {
    // Reads the static INSTANCE field on each call, so every injection point receives that one
    // object, not a new mapper.
    return CarrierDetailsDtoMapper.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
