/*
 * Dagger Factory for OnDemandPropertiesDtoMapper that hands out an existing mapper rather than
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
public final class OnDemandPropertiesDtoMapper_Factory implements Factory<OnDemandPropertiesDtoMapper> {
  @Override
  public OnDemandPropertiesDtoMapper get() {
    // Reads the static INSTANCE field on each call, so every injection point receives that one
    // object, not a fresh mapper.
    return OnDemandPropertiesDtoMapper.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
