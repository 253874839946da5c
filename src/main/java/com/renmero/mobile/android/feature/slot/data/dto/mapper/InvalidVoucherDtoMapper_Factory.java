package com.renmero.mobile.android.feature.slot.data.dto.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for creating instances of InvalidVoucherDtoMapper.
 * This class is responsible for generating and providing instances of the InvalidVoucherDtoMapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class InvalidVoucherDtoMapper_Factory implements Factory<InvalidVoucherDtoMapper> {
  @Override
  public InvalidVoucherDtoMapper get() {
    // Each call returns a newly constructed mapper; the factory holds no fields, so no instance is
    // reused between calls.
    return new InvalidVoucherDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
